/*
 * Supplies a new empty sparse container on each call: kind 0 yields a SparseIntArray, and any
 * other kind yields a SparseArray of Any.
 */
package app.sparse

import android.util.SparseArray
import android.util.SparseIntArray

class SparseContainerFactory(private val kind: Int) : () -> Any {
    override operator fun invoke() = when (kind) {
        0 -> SparseIntArray()
        else -> SparseArray<Any>()
    }

    companion object {
        val sparseIntArrayFactory = SparseContainerFactory(kind = 0)
        val sparseArrayFactory = SparseContainerFactory(kind = 1)
    }
}
