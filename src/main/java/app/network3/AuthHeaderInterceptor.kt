package app.network3

import tw.com.rensatix.petpark.utils.AppState

class AuthHeaderInterceptor : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {

        // Sends the token without an empty check, unlike CacheInterceptor, and replaces any
        // existing Authorization header.
        val original = chain.request()
        val request = original.newBuilder()
            .header("Authorization", "Bearer " + AppState.ztToken)
            .build()
        return chain.proceed(request)
    }
}
