/*
 * Function0 returning a new empty ArrayList on every call whatever its kind; the two shared
 * instances feed BaseItemDelegate's lazy lists.
 */
package ui.adapter

import java.util.ArrayList

import kotlin.jvm.functions.Function0

class EmptyListSupplier(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return ArrayList<Any?>()
            else -> return ArrayList<Any?>()
        }
    }

    companion object {
        val NO_ARGS = EmptyListSupplier(0)
        val ONE_ARG = EmptyListSupplier(1)
    }
}
