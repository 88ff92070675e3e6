/*
 * Serializes acquire and release on one shared lock object, so concurrent calls run those
 * base-pool methods one at a time.
 */
package app.sync

import app.util2.ObjectPool

/**
 * A synchronized version of [ObjectPool].
 */
class SynchronizedPool(maxSize: Int) : ObjectPool(maxSize) {

    @JvmField
    val lock = Object()

    override fun release(instance: Any) = synchronized(lock) {
        super.release(instance)
    }

    override fun acquire() = synchronized(lock) {
        super.acquire()
    }
}
