/*
 * Serializes GraphQL input objects and enums to JSON and reads enums back, with the behaviour
 * picked by the constructor index. Indexes 0 to 3 write the fields of an input object and refuse
 * to read. Indexes 4 to 7 map enum constants to and from their raw strings. Nested values are
 * written by wrapping another instance in Apollo's obj/list/nullable/present adapters, so index 0
 * hands its list elements to index 3 and index 1. The companion object holds one shared instance
 * per index.
 */
package pelrenor


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.query3.CouponEventChannel
import app.query3.CouponEventType
import app.query3.FindFilter
import app.query3.FindSorting
import app.query3.MemberClass
import app.query3.PointHistoryType
import app.query3.QueryNormCondition
// JSON adapters for GraphQL input objects and enums, chosen by index
@Suppress("UNCHECKED_CAST")
class PelreNor(val index: Int) : Adapter<Any> {
    /**
     * Only the enum indexes can be read. Each reads one string token, and the !! throws if that
     * yields null. A string that matches no constant's rawValue maps to UNKNOWN__ instead of
     * failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return when (index) {
            // The object-valued indexes serve only for writing, so reading one is rejected.
            0 -> throw IllegalStateException("Input type used in output position")
            1 -> throw IllegalStateException("Input type used in output position")
            2 -> throw IllegalStateException("Input type used in output position")
            3 -> throw IllegalStateException("Input type used in output position")
            4 -> {
            var rawValue: String = reader.nextString()!!
            CouponEventChannel.values().find { it.rawValue == rawValue } ?: CouponEventChannel.UNKNOWN__
            }
            5 -> {
            var rawValue: String = reader.nextString()!!
                      CouponEventType.values().find { it.rawValue == rawValue } ?: CouponEventType.UNKNOWN__
            }
            6 -> {
            var rawValue: String = reader.nextString()!!
            PointHistoryType.values().find { it.rawValue == rawValue } ?: PointHistoryType.UNKNOWN__
            }
            else -> {
            var rawValue: String = reader.nextString()!!
            MemberClass.values().find { it.rawValue == rawValue } ?: MemberClass.UNKNOWN__
            }
        }
    }

    /**
     * The object cases write only name/value pairs, with no beginObject/endObject. The obj(false)
     * wrapper at the call site, as in the bodyConditions branch below, supplies the enclosing
     * braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (index) {
            0 -> {
            var it = value as FindFilter
            // Each optional field is written only when it is an Optional.Present; otherwise its key is left
            // out entirely.
            if (it.bodyConditions is Optional.Present) {
                        writer.name("bodyConditions")
                        // obj(false) wraps each element in a JSON object and list() writes the
                        // array. nullable() lets the list itself be null, and present() unwraps
                        // the Optional, so Present(null) produces "bodyConditions": null.
                        bodyConditionsAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, it.bodyConditions as Optional.Present<List<Any>?>)
                    }
                    if (it.lineFilters is Optional.Present) {
                        writer.name("lineFilters")
                        lineFilterAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, it.lineFilters as Optional.Present<List<Any>?>)
                    }
            }
            1 -> {
            // The line-filter value is always null here, so writing always fails
            throw NullPointerException("value")
            }
            // Both sorting fields are required and are always written, field first, then
            // direction.
            2 -> {
            var it = value as FindSorting
            writer.name("field")
            StringAdapter.toJson(writer, customScalarAdapters, it.field)
            writer.name("direction")
            IntAdapter.toJson(writer, customScalarAdapters, it.direction)
            }
            3 -> {
            var it = value as QueryNormCondition
              // fieldName, valueType and operator are always written. The four typed values appear
              // only when present, and a Present(null) still writes an explicit JSON null through
              // the nullable adapters.
              writer.name("fieldName"); StringAdapter.toJson(writer, customScalarAdapters, it.fieldName)
                    writer.name("valueType")
                    // Enum fields inside the object are written as their raw string directly
                    // instead of through an enum adapter.
                    writer.value(it.valueType.rawValue)
                    if (it.boolean is Optional.Present) {
                        writer.name("boolean")
                        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, it.boolean)
                    }
                    if (it.string is Optional.Present) {
                        writer.name("string")
                        NullableStringAdapter.present().toJson(writer, customScalarAdapters, it.string)
                    }
                    if (it.number is Optional.Present) {
                        writer.name("number")
                        NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, it.number)
                    }
                    if (it.date is Optional.Present) {
                        writer.name("date")
                        NullableAnyAdapter.present().toJson(writer, customScalarAdapters, it.date)
                    }
                    writer.name("operator")
                    writer.value(it.operator.rawValue)
            }
            // The enum indexes write the bare raw string with no surrounding object; indexes 4 to
            // 7 mirror the read cases in fromJson.
            4 -> {
            var it = value as CouponEventChannel
             writer.value(it.rawValue)
            }
            5 -> {
            var it = value as CouponEventType
             writer.value(it.rawValue)
            }
            6 -> {
            var it = value as PointHistoryType
             writer.value(it.rawValue)
            }
            else -> {
            var it = value as MemberClass
             writer.value(it.rawValue)
            }
        }
    }

    companion object {
        @JvmField
        val filterAdapter: Adapter<Any> = PelreNor(0)
        @JvmField
        val lineFilterAdapter: Adapter<Any> = PelreNor(1)
        @JvmField
        val fieldAdapter: Adapter<Any> = PelreNor(2)
        @JvmField
        val bodyConditionsAdapter: Adapter<Any> = PelreNor(3)
        @JvmField
        val operatorAdapter: Adapter<Any> = PelreNor(4)
        @JvmField
        val fieldTypeAdapter: Adapter<Any> = PelreNor(5)
        @JvmField
        val valueTypeAdapter: Adapter<Any> = PelreNor(6)
        @JvmField
        val sortOrderAdapter: Adapter<Any> = PelreNor(7)
    }
}
