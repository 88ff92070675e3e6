package imageloader

import android.widget.ImageView
import navcontrol.NavigationHelper

/** Loads url into this view with Glide; a null url loads nothing. */
fun ImageView.loadUrl(url: String?) = NavigationHelper.loadFrameImage(this, url)
