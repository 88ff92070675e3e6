package utils

import bindingadapters.TextBindingAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.shimmer.ShimmerFrameLayout

/** Stops the loading placeholder and takes it away. */
fun ShimmerFrameLayout.hidden() = TextBindingAdapter.hideShimmer(this)

/** Ends the adapter's load-more round: end = no more pages, otherwise ready for the next one. */
fun hasLoading(adapter: BaseQuickAdapter<*, *>, end: Boolean) = TextBindingAdapter.setLoadMoreEnd(adapter, end)
