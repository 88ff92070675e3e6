package adapters

import bindingadapters.TextBindingAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

/** BRVAH load-more and animation settings as extensions (bodies in bindingadapters.TextBindingAdapter). */
fun BaseQuickAdapter<*, *>.applyDefaults() = TextBindingAdapter.setupLoadMore(this)

fun BaseQuickAdapter<*, *>.completeLoad(end: Boolean) = TextBindingAdapter.setLoadMoreEnd(this, end)

fun BaseQuickAdapter<*, *>.updateLoadMoreState(end: Boolean) = TextBindingAdapter.setLoadMoreEnd(this, end)

fun BaseQuickAdapter<*, *>.setLoadMoreEnabled(enabled: Boolean) = TextBindingAdapter.setLoadMoreEnabled(this, enabled)

/** Items animate only the first time they appear. */
fun BaseQuickAdapter<*, *>.setAnimationFirstOnly() {
    animationEnable = true
    isAnimationFirstOnly = true
}
