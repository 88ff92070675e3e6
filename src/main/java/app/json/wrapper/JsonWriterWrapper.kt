/*
 * Decorates a JsonWriter by forwarding every call unchanged to the wrapped writer. Each method
 * returns the wrapper itself, so chained calls keep passing through it. Ordering rules, such as
 * balanced begin/end calls and names before values, are whatever the wrapped writer enforces. None
 * of these methods read or write the entries map.
 */
package app.json.wrapper

import i3.JsonValue
import i3.JsonWriter
import java.io.IOException

class JsonWriterWrapper(
    wrappedWriter: JsonWriter
) : JsonWriter {
    val wrapped: JsonWriter = wrappedWriter
    val entries: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    /**
     * Returning this rather than the wrapped writer's result keeps a fluent chain on the wrapper;
     * otherwise later calls would bypass it.
     */
    override fun value(value: Boolean): JsonWriter {
        wrapped.value(value)
        return this
    }

    @Throws(IOException::class)
    override fun close() {
        // Closing goes straight to the wrapped writer, and any IOException propagates to the
        // caller unchanged.
        wrapped.close()
    }

    override fun nullValue(): JsonWriter {
        wrapped.nullValue()
        return this
    }

    override fun beginArray(): JsonWriter {
        wrapped.beginArray()
        return this
    }

    override fun value(value: JsonValue): JsonWriter {
        wrapped.value(value)
        return this
    }

    override fun endArray(): JsonWriter {
        wrapped.endArray()
        return this
    }

    override fun beginObject(): JsonWriter {
        wrapped.beginObject()
        return this
    }

    override fun name(name: String): JsonWriter {
        wrapped.name(name)
        return this
    }

    override fun endObject(): JsonWriter {
        wrapped.endObject()
        return this
    }

    override fun value(value: Long): JsonWriter {
        wrapped.value(value)
        return this
    }

    override fun value(value: Int): JsonWriter {
        wrapped.value(value)
        return this
    }

    override fun value(value: Double): JsonWriter {
        wrapped.value(value)
        return this
    }

    override fun value(value: String): JsonWriter {
        wrapped.value(value)
        return this
    }
}
