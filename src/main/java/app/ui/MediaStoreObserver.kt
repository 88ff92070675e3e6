package app.ui

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import com.evnevo.android.booster.commons.ui.BaseActivity

/**
 * Watches the MediaStore images collection while the activity is started (BaseActivity registers
 * it in onStart and unregisters it in onStop) and tells the activity that a new image, such as a
 * screenshot, appeared.
 */
class MediaStoreObserver(private val activity: BaseActivity, handler: Handler) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        activity.onMediaStoreChanged()
    }
}
