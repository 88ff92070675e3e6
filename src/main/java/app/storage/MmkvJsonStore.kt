/*
 * Persists values as JSON strings in an MMKV instance, using one shared Gson.
 */
package app.storage

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

import java.lang.reflect.Type

object MmkvJsonStore {
    val mmkv: MMKV = MMKV.d()
    val gson = Gson()

    fun <T> readJson(defaultValue: T, key: String, type: Type): T {
        val json = mmkv.getString(key, null)
        return if (json.isNullOrEmpty()) {
            defaultValue
        } else {
            // A missing, empty or unparsable entry yields defaultValue; parse errors are printed,
            // not thrown.
            try {
                gson.fromJson<T>(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                defaultValue
            }
        }
    }

    fun writeJson(value: Any?, key: String, type: Type) {
        val json = gson.toJson(value, type)
        mmkv.putString(key, json)
    }
}
