package adapterext

import bindingadapters.TextBindingAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

/** BRVAH load-more settings as extensions (bodies in bindingadapters.TextBindingAdapter). */
fun BaseQuickAdapter<*, *>.setupAdapter() = TextBindingAdapter.setupLoadMore(this)

fun BaseQuickAdapter<*, *>.setLoadMoreEnd(end: Boolean) = TextBindingAdapter.setLoadMoreEnd(this, end)
