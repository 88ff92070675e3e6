package pelrenor

import app.bridge2.CommonHelpers
import app.query3.CouponEventChannel
import app.query3.CouponEventType
import app.query3.FindFilter
import app.query3.FindSorting
import app.query3.MemberClass
import app.query3.PointHistoryType
import app.query3.QueryNormCondition
import app.adapters.c_2
import app.adapters.m0_2
import app.adapters.t_2
import i3.f_2
import i3.g

// JSON adapters for GraphQL input objects and enums, chosen by index
class PelreNor(val index: Int) : f3.a_2<Any> {
    /**
     * Input objects (indices 0-3) cannot be read back and throw; enums (4 and up) map unmatched
     * strings to UNKNOWN__ instead of failing.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: t_2): Any {
        return when (index) {
            0 -> throw CommonHelpers.createIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            1 -> throw CommonHelpers.createIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            2 -> throw CommonHelpers.createIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            3 -> throw CommonHelpers.createIllegalState(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            4 -> {
            // !! throws if the reader yields null where an enum string is expected.
            var rawValue: String = reader.l()!!
            CouponEventChannel.values().find { it.rawValue == rawValue } ?: CouponEventChannel.UNKNOWN__
            }
            5 -> {
            var rawValue: String = reader.l()!!
                      CouponEventType.values().find { it.rawValue == rawValue } ?: CouponEventType.UNKNOWN__
            }
            6 -> {
            var rawValue: String = reader.l()!!
            PointHistoryType.values().find { it.rawValue == rawValue } ?: PointHistoryType.UNKNOWN__
            }
            else -> {
            var rawValue: String = reader.l()!!
            MemberClass.values().find { it.rawValue == rawValue } ?: MemberClass.UNKNOWN__
            }
        }
    }

    override fun toJson(writer: g, customScalarAdapters: t_2, value: Any) {
        when (index) {
            0 -> {
            var it = value as FindFilter
            // Each optional field is written only when it is an m0_2; otherwise its key is left
            // out entirely.
            if (it.bodyConditions is m0_2) {
                        writer.i0("bodyConditions")
                        // Items go through bodyConditionsAdapter, which is index 3 and writes
                        // QueryNormCondition.
                        c_2.d(c_2.b(c_2.a(c_2.c(bodyConditionsAdapter, false)))).y(writer, customScalarAdapters, it.bodyConditions)
                    }
                    if (it.lineFilters is m0_2) {
                        writer.i0("lineFilters")
                        c_2.d(c_2.b(c_2.a(c_2.c(lineFilterAdapter, false)))).y(writer, customScalarAdapters, it.lineFilters)
                    }
            }
            1 -> {
            androidx.concurrent.futures.a_2.x(value)
            // The line-filter value is always null here, so writing always fails
            throw NullPointerException("value")
            }
            2 -> {
            var it = value as FindSorting
            writer.i0("field")
            c_2.a.toJson(writer, customScalarAdapters, it.fieldName)
            writer.i0("direction")
            c_2.b.toJson(writer, customScalarAdapters, it.direction)
            }
            3 -> {
            var it = value as QueryNormCondition
              writer.i0("fieldName"); c_2.a.toJson(writer, customScalarAdapters, it.fieldName)
                    // valueType and operator are required and written as raw enum strings, before
                    // and after the optional typed values.
                    writer.i0("valueType")
                    writer.x(it.valueType.rawValue)
                    if (it.booleanType is m0_2) {
                        writer.i0("boolean")
                        c_2.d(c_2.i).y(writer, customScalarAdapters, it.booleanType)
                    }
                    if (it.stringType is m0_2) {
                        writer.i0("string")
                        c_2.d(c_2.f).y(writer, customScalarAdapters, it.stringType)
                    }
                    if (it.numberType is m0_2) {
                        writer.i0("number")
                        c_2.d(c_2.g).y(writer, customScalarAdapters, it.numberType)
                    }
                    if (it.dateType is m0_2) {
                        writer.i0("date")
                        c_2.d(c_2.j).y(writer, customScalarAdapters, it.dateType)
                    }
                    writer.i0("operator")
                    writer.x(it.operator.rawValue)
            }
            4 -> {
            var it = value as CouponEventChannel
             // Enums serialize as rawValue, the same string fromJson matches on.
             writer.x(it.rawValue)
            }
            5 -> {
            var it = value as CouponEventType
             writer.x(it.rawValue)
            }
            6 -> {
            var it = value as PointHistoryType
             writer.x(it.rawValue)
            }
            else -> {
            var it = value as MemberClass
             writer.x(it.rawValue)
            }
        }
    }

    /**
     * Go by index, not name: filterAdapter writes FindFilter, fieldAdapter FindSorting,
     * bodyConditionsAdapter QueryNormCondition, operatorAdapter CouponEventChannel,
     * fieldTypeAdapter CouponEventType, valueTypeAdapter PointHistoryType, sortOrderAdapter
     * MemberClass.
     */
    companion object {
        @JvmField
        val filterAdapter: f3.a_2<Any> = PelreNor(0)
        @JvmField
        val lineFilterAdapter: f3.a_2<Any> = PelreNor(1)
        @JvmField
        val fieldAdapter: f3.a_2<Any> = PelreNor(2)
        @JvmField
        val bodyConditionsAdapter: f3.a_2<Any> = PelreNor(3)
        @JvmField
        val operatorAdapter: f3.a_2<Any> = PelreNor(4)
        @JvmField
        val fieldTypeAdapter: f3.a_2<Any> = PelreNor(5)
        @JvmField
        val valueTypeAdapter: f3.a_2<Any> = PelreNor(6)
        @JvmField
        val sortOrderAdapter: f3.a_2<Any> = PelreNor(7)
    }
}
