package app.adapters

import app.bridge.MultiTypeDelegate
import wrappers.FlaggedAdapter
import androidx.camera.camera2.internal.compat.j_2

object ScalarAdapters {
    /**
     * These kind numbers must match the branches in ScalarAdapter. Here 4 falls into the String
     * branch.
     */
    val STRING_ADAPTER    = ScalarAdapter(4)
    /** Adapter for [Int] values. */
    val INT_ADAPTER       = ScalarAdapter(3)
    /** Adapter for [Double] values. */
    val DOUBLE_ADAPTER    = ScalarAdapter(2)
    /** Adapter for [Boolean] values. */
    val BOOLEAN_ADAPTER   = ScalarAdapter(1)
    /**
     * Reads and writes arbitrary JSON values such as maps, lists and scalars.
     */
    val ANY_ADAPTER       = ScalarAdapter(0)

    /** Adapter for [String?] values. */
    val NULLABLE_STRING_ADAPTER = nullable(
        STRING_ADAPTER
    )
    /** Adapter for [Double?] values. */
    val NULLABLE_DOUBLE_ADAPTER = nullable(
        DOUBLE_ADAPTER
    )
    /** Adapter for [Int?] values. */
    val NULLABLE_INT_ADAPTER: NullableAdapter<Any> = nullable(
        INT_ADAPTER
    )
    /** Adapter for [Boolean?] values. */
    val NULLABLE_BOOLEAN_ADAPTER = nullable(
        BOOLEAN_ADAPTER
    )
    /** Adapter for [Any?] values. */
    val NULLABLE_ANY_ADAPTER: NullableAdapter<Any> = nullable(
        ANY_ADAPTER
    )

    /**
     * Each call returns a new wrapper around the given adapter.
     */
    fun wrapAdapter(adapter: Adapter<*>): MultiTypeDelegate {
        val wrapper = MultiTypeDelegate()
        wrapper.delegate = adapter
        return wrapper
    }
    /**
     * Wraps an adapter so that null values can pass through.
     */
    fun <T : Any> nullable(adapter: Adapter<T>) = NullableAdapter(adapter)

    fun wrapCamera2Compat(adapter: Adapter<*>): j_2 {
        return adapter?.let { j_2(it) }!!
    }

    fun wrapWithFlag(adapter: Adapter<*>, flag: Boolean): FlaggedAdapter {
        return FlaggedAdapter(adapter,flag)
    }
}
