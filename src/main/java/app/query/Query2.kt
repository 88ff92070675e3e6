/*
 * Runs a query supplied by subclasses through execute and maps each cursor row with mapper;
 * listeners are told of changed results while lock is held.
 */
package app.query

import com.google.gson.internal.e_2
import com.squareup.sqldelight.android.AndroidCursor
import java.util.concurrent.CopyOnWriteArrayList

abstract class Query2<out RowType : Any?>(
    val queries: List<Query2<*>>,
    val mapper: (cursor: AndroidCursor) -> RowType
) {
    val lock = e_2(29)
    val listeners = CopyOnWriteArrayList<Listener>()

    abstract fun execute(): AndroidCursor

    fun executeAsList(): List<RowType> {
        // use closes the cursor even if mapper throws; rows are read until next returns false.
        return execute().use { cursor ->
            generateSequence { if (cursor.next()) cursor else null }
                .mapTo(ArrayList()) { mapper(it) }
        }
    }

    fun notifyListeners() {
        synchronized(lock) {
            listeners.forEach { it.queryResultsChanged() }
        }
    }
}
