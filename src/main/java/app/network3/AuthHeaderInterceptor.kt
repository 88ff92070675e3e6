package app.network3

import tw.com.rensatix.petpark.utils.AppState

class AuthHeaderInterceptor : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {

        // Skips the header when no token is stored; otherwise replaces any
        // existing Authorization header.
        val original = chain.request()
        val token = AppState.ztToken
        if (token.isNullOrEmpty()) return chain.proceed(original)
        val request = original.newBuilder()
            .header("Authorization", "Bearer " + token)
            .build()
        return chain.proceed(request)
    }
}
