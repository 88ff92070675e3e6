package app.util2

import androidx.core.util.Pools.Pool

/**
 * An array-backed object pool that refuses to take the same instance twice.
 *
 * @param maxSize The maximum pool size; once it is reached, [release] returns
 * false and does not add the element back into the pool.
 */
open class ObjectPool(maxSize: Int) : Pool<Any> {

    @JvmField
    val elements: Array<Any?>

    @JvmField
    var size: Int = 0

    init {
        if (maxSize <= 0) {
            throw java.lang.IllegalArgumentException("The max pool size must be > 0")
        }
        elements = arrayOfNulls<Any>(maxSize)
    }

    constructor() : this(256)

    override fun release(instance: Any): Boolean {
        var result = true
        // Identity (===) scan over every pooled slot, so each release costs O(size).
        repeat(size) {
            if (elements[it] === instance) result = false
        }
        if (!result) throw IllegalStateException("Already in the pool!")
        // A full pool drops the instance and reports false instead of growing.
        if (size < elements.size) {
            this.elements[size] = instance
            size++
            return true
        } else return false
    }

    override fun acquire(): Any? {
        var result: Any? = null
        if (size > 0) {
            size--
            result = elements[size]
            // Clears the slot so the pool keeps no reference to a handed-out instance. Acquire
            // order is last released, first out.
            elements[size] = null
        }
        return result
    }

    /**
     * Skips the duplicate check. When the pool is full, inst is silently dropped.
     */
    fun releaseUnchecked(inst: Any?) {
        if (size < this.elements.size) {
            this.elements[size] = inst
            size++
        }
    }
}
