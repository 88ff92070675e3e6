/*
 * Reads or writes one JSON scalar kind chosen by the constructor argument: 0 is any JSON value
 * through helper calls, 1 boolean, 2 double, 3 int, and every other number means string.
 */
package app.adapters

import app.util3.CommonUtils
import json.JsonReader
import json.JsonWriter
import app.bridge2.ReaderHelper

class ScalarAdapter(val kind: Int) : Adapter<Any>, JsonAdapter<Any> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): Any {
            when (kind) {
                0 -> {
                    // The !! throws a NullPointerException when the helper returns null, so this
                    // branch never returns null.
                    return ReaderHelper.readJsonValue(reader)!!
                }
                1 -> return reader.nextBoolean()
                2 -> return reader.nextDouble()
                3 -> return reader.nextInt()
                else -> return reader.nextString()!!
            }
        }

        /**
         * Each branch casts value to its kind's type, so a mismatched value throws
         * ClassCastException; kinds 2 and 3 accept any Number, so writing 2.7 with kind 3 writes 2
         * after toInt truncation.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: AdapterContext, value: Any) {
            when (kind) {
                0 -> CommonUtils.writeJsonValue(writer, value)
                1 -> writer.writeBoolean((value as Boolean))
                2 -> writer.writeDouble((value as Number).toDouble())
                3 -> writer.writeInt((value as Number).toInt())
                else -> writer.writeString((value as String))
            }
        }
    }
