/*
 * Holds a quick adapter together with its diff configuration and a main-thread executor, and
 * offers a hook that runs a completion callback once the listener list has been checked.
 */
package app.diff

import com.chad.library.adapter.base.BaseQuickAdapter
import executor.MainThreadExecutor
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class AsyncDiffer<T:Any>(private val adapter: BaseQuickAdapter<T, *>, config: DiffConfig<T>) {
    private val listeners = CopyOnWriteArrayList<Any>()
    private val mainExecutor: Executor = MainThreadExecutor()
    private val config: DiffConfig<T>
    private var generation =
        0

    init {
        this.config = config
    }

    private val asyncHelper = AdapterListUpdateCallback(adapter)

    /**
     * With no registered listeners the iterator is empty and the given Runnable runs directly; a
     * null Runnable is skipped.
     */
    fun runWithCallback(listener: Runnable?) {
        val iterator: Iterator<*> = this.listeners.iterator()
        if (iterator.hasNext()) {
            // A registered listener cannot be dispatched here and ends in an exception
            androidx.concurrent.futures.a_2.x(iterator.next())
            this.adapter.data
            throw NullPointerException()
        }

        listener?.run()
    }
}
