/*
 * Base for per-item-type view holder delegates: subclasses supply the layout id, item count and
 * full binding, optionally a payload bind, while each instance holds two lazy lists and a weak
 * view reference.
 */
package ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.lang.ref.WeakReference

import kotlin.LazyThreadSafetyMode

/**
 *
 *  ViewHolderDelegate
 *
 */
abstract class BaseItemDelegate<T, H : BaseViewHolder> {

    /**
     * NONE mode skips locking, so these lazies must be used from one thread only.
     */
    val itemsLazy = lazy(LazyThreadSafetyMode.NONE, EmptyListSupplier.NO_ARGS)
    val payloadsLazy = lazy(LazyThreadSafetyMode.NONE, EmptyListSupplier.ONE_ARG)
    var viewRef: WeakReference<*>? = null

    abstract fun getLayoutId(): Int

    abstract fun getItemCount(): Int

    abstract fun convert(holder: H, item: T)

    open fun convertPayloads(helper: H, item: T, payloads: List<Any>) {}

}
