package app.bridge2

import android.os.Build
import com.apollographql.apollo3.annotations.ApolloInternal
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.readAny

/**
 * Small static helpers shared by the activity base and the JSON adapters.
 */
object ReaderHelper {

    /**
     * True from Android 6.0 on, where the light status bar flag exists and build.prop is no
     * longer read for the MIUI version.
     */
    @JvmStatic
    fun isNewDeviceOs(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /** Reads any JSON value (object, list, number, string, boolean or null) at the reader. */
    @OptIn(ApolloInternal::class)
    @JvmStatic
    fun readJsonValue(reader: JsonReader): Any? = reader.readAny()
}
