/*
 * Adds an Authorization header to each request. The token is the build-time STORE_API_TOKEN when
 * useFixedToken is set, else AppState.token when that is non-empty, else none. In MODE_ONLINE it
 * also replaces the request's Cache-Control. After the response arrives, it rewrites the
 * response's Cache-Control according to isNetworkAvailable.
 */
package app.network3

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.evnevo.android.booster.commons.app.BaseApp
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import tw.com.rensatix.petpark.BuildConfig
import tw.com.rensatix.petpark.utils.AppState
import java.util.concurrent.TimeUnit

class CacheInterceptor (private val useFixedToken: Boolean = false, private val mode: Int = MODE_DEFAULT) : Interceptor {


    /**
     * Any mode other than MODE_ONLINE falls to the else branch and behaves like MODE_DEFAULT.
     */
    companion object {
        const val MODE_DEFAULT = 0
        const val MODE_ONLINE = 1
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        when (mode){
            MODE_ONLINE->{
                val maxStaleS = 7
                val maxAgeS = 0
                // Yields the header value max-age=0, max-stale=604800 (7 × 86,400 s), which
                // replaces any Cache-Control the caller set.
                val bBuilder = CacheControl.Builder()
                    .maxStale(maxStaleS, TimeUnit.DAYS)
                    .maxAge(maxAgeS, TimeUnit.SECONDS)
                    .build()
                val tempReq = chain.request().newBuilder()
                val tempCache = bBuilder.toString()
                if(tempCache.isEmpty()) {
                    tempReq.removeHeader("Cache-Control")
                }else{
                    tempReq.header("Cache-Control", tempCache)
                }
                // header replaces any Authorization the caller set. With no fixed token and an
                // empty AppState.token, the caller's header is left as it is.
                if (useFixedToken) {
                    tempReq.header("Authorization", "Bearer " + BuildConfig.STORE_API_TOKEN)
                } else {

                    if (!AppState.token.isNullOrEmpty()) {
                        tempReq.header("Authorization", "Bearer " + AppState.token)
                    }
                }
                val responseToAddCookies = chain.proceed(tempReq.build())
                // Connectivity is checked only after the network call returns, and
                // BaseApp.instance must be set or the !! throws.
                val isNetAvailable = isNetworkAvailable(BaseApp.instance!!)

                // Rewrite the response caching headers depending on connectivity
                val newB = responseToAddCookies.newBuilder()
                val newCacheControl: String
                if (isNetAvailable) {
                    newCacheControl = "public ,max-age=60"
                    newB.removeHeader("Pragma")
                    newB.header("Cache-Control", newCacheControl)
                } else {
                    newCacheControl = "public, only-if-cached, max-stale=604800"
                    newB.removeHeader("Pragma")
                    newB.header("Cache-Control", newCacheControl)
                }

                return newB.build()
            }
            else->{
                var tempReq = chain.request().newBuilder()
                if (useFixedToken) {
                    tempReq.header("Authorization", "Bearer " + BuildConfig.STORE_API_TOKEN)
                } else {

                    if (!AppState.token.isNullOrEmpty()) {
                        tempReq.header("Authorization", "Bearer " + AppState.token)
                    }
                }
                val response = chain.proceed(tempReq.build())
                return response
            }

        }
    }

    /**
     * Returns false when there is no active network or its capabilities are unavailable. Otherwise
     * it returns true only for Wi-Fi, cellular, Ethernet or VPN transport. Reading the active
     * network needs the ACCESS_NETWORK_STATE permission.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: Network = manager.activeNetwork ?: return false
        val networkCapabilities: NetworkCapabilities =
            manager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
