/*
 * Builds and hands out the app's HTTP clients: Apollo GraphQL clients, plus Retrofit clients for
 * the store REST API and the social API. Each sits on its own OkHttpClient with cookies persisted
 * in SharedPreferences and logging set to NONE. Some variants are memoized in the object's public
 * fields and returned on later calls, while others are rebuilt on every call. Header interceptors
 * read token state as each request runs, so a memoized client picks up a changed token without a
 * rebuild. Paths that take no context read BaseApp.instance, which must be set before they are
 * called.
 */
package app.network3

import android.app.Application
import app.net.config.ApiConfig
import app.net.json.JsonConverterFactory
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.cache.normalized.api.FieldPolicyCacheResolver
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.api.TypePolicyCacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import com.evnevo.android.booster.commons.app.BaseApp
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

object ApiClientFactory {
    /**
     * Memo for createApolloClient; once set, later calls return it unchanged, whatever context
     * they pass.
     */
    var apolloClient: ApolloClient? = null
    /**
     * Memo for buildApolloClient with useAuth true and useNormalizedCache false; it keeps the
     * server URL that ApiConfig.graphqlUrl held when it was first built.
     */
    var authApolloClient: ApolloClient? = null
    /**
     * Memo for createRetrofit, filled only when useCache, useFixedToken and useJsonConverter are
     * all false.
     */
    var retrofit: Retrofit? = null
    /**
     * A single OkHttp disk cache shared by every useCache client, created lazily under a lock in
     * createRetrofit.
     */
    private var responseCache: Cache? = null

    /**
     * Returns the memo or builds a client against a fixed GraphQL endpoint, unlike
     * buildApolloClient, which reads ApiConfig.graphqlUrl. Its Authorization header comes from
     * AuthHeaderInterceptor (AppState.ztToken) rather than CacheInterceptor, and its timeouts are
     * 120 s.
     */
    fun createApolloClient(context: Application): ApolloClient {
        if (apolloClient != null) return apolloClient!!

        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }

        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .cookieJar(
                PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))
            )
            .addInterceptor(AuthHeaderInterceptor()) // ✅ 自動帶入 token
            .addInterceptor(loggingInterceptor)
            .build()

        val apolloClientBuilder = ApolloClient.Builder()
            .serverUrl("https://graph.alpha.example/graphql")

        apolloClientBuilder.okHttpClient(okHttpClient)

        apolloClient = apolloClientBuilder.build()
        return apolloClient!!
    }

    /**
     * The same client, for callers that name the flags useSecondLanguage (= useFixedToken) and
     * useToken (= useJsonConverter) and the converter path baseUrlOverride (= url).
     */
    fun createRetrofit(useSecondLanguage: Boolean, useToken: Boolean = false, baseUrlOverride: String): Retrofit =
        createRetrofit(baseUrlOverride, useSecondLanguage, useToken)

    /**
     * There are three outcomes. With useCache, a new client on the shared disk cache is built on
     * each call. With useFixedToken and useJsonConverter both false, the first client built is
     * memoized. Any other mix of flags builds a new client each call. The base URL is always the
     * store REST endpoint; url only reaches JsonConverterFactory.
     */
    @JvmOverloads
    fun createRetrofit(url: String = "",useFixedToken: Boolean= false, useJsonConverter: Boolean = false, useCache:Boolean = false): Retrofit {

        // The cached variant is never stored in retrofit. Each call builds a new OkHttpClient
        // and cookie jar, sharing one Cache on the "responses" directory.
        if (useCache){
            val APP_CTX = BaseApp.instance!!
            val httpCacheDirectory = File(APP_CTX.cacheDir, "responses")
            // 10L * 1024 * 1024 = 10,485,760 bytes. The lock lets concurrent first calls create
            // only one Cache; later calls reuse responseCache.
            val cache = synchronized(this) { responseCache ?: Cache(httpCacheDirectory, 10L * 1024 * 1024).also { responseCache = it } }
            val loggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }
            val okHttpClientBuilder = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .addInterceptor(CacheInterceptor(useFixedToken, CacheInterceptor.MODE_DEFAULT))
                .cookieJar(
                    PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(APP_CTX))
                )
                .addInterceptor(loggingInterceptor)
                .cache(cache)

            val okHttpClient = okHttpClientBuilder.build()
            val retrofitBuilder = Retrofit.Builder().client(okHttpClient)

            // With useJsonConverter, JsonConverterFactory gets a new Gson and url; otherwise the
            // stock Gson converter is used.
            val retrofit3 = (
                    if (useJsonConverter) {

                        val gson2 = Gson()
                        val factory = JsonConverterFactory(gson2, url)
                        retrofitBuilder.addConverterFactory(factory)

                    } else {
                        retrofitBuilder
                            .addConverterFactory(GsonConverterFactory.create())
                    })
                .baseUrl("https://store.beta.example/rest/")
                .build()
            return retrofit3
        }


        // For example, two calls to createRetrofit() return the same instance, while
        // createRetrofit(useFixedToken = true) builds a new one each time. url is not part of this
        // check; it is read only when useJsonConverter is true, and that variant never reaches the
        // memo.
        if  (retrofit != null && !useFixedToken && !useJsonConverter) return retrofit!!


        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(CacheInterceptor(useFixedToken, CacheInterceptor.MODE_ONLINE))
            .cookieJar(
                PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(BaseApp.instance!!))
            )
            .addInterceptor(loggingInterceptor)

        val okHttpClient = okHttpClientBuilder.build()
        val retrofitBuilder = Retrofit.Builder().client(okHttpClient)

        val retrofit2 =(
                if (useJsonConverter){

                    val gson2 = Gson()
                    val factory = JsonConverterFactory(gson2, url)
                    retrofitBuilder.addConverterFactory(factory)

                }else{
                    retrofitBuilder
                        .addConverterFactory(GsonConverterFactory.create())
                })
                .baseUrl("https://store.beta.example/rest/")
                .build()

        // Stores only the plain variant, matching the check above.
        if  ( !useFixedToken && !useJsonConverter) retrofit =  retrofit2
        return retrofit2
    }

    /**
     * Builds a new, never memoized client for the social base URL, using the stock Gson converter
     * and AppState.token when one is set.
     */
    fun createSocialRetrofit(): Retrofit {

        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
        val okHttpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .addInterceptor(CacheInterceptor(false, CacheInterceptor.MODE_ONLINE))
            .cookieJar(
                PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(BaseApp.instance!!))
            )
            .addInterceptor(loggingInterceptor)

        val okHttpClient = okHttpClientBuilder.build()
        val retrofitBuilder = Retrofit.Builder().client(okHttpClient)

        val retrofit2 =( retrofitBuilder
            .addConverterFactory(GsonConverterFactory.create())

                )
            .baseUrl("https://social.gamma.example/")
            .build()

        return retrofit2
    }

    /**
     * useNormalizedCache takes precedence: when it is true, useAuth is ignored and a new client is
     * built each call. Otherwise useAuth false builds a client per call, while useAuth true
     * returns the memoized authApolloClient. Every branch sends AppState.token through
     * CacheInterceptor, so useAuth changes only memoization and the 120 s timeouts.
     */
    fun buildApolloClient(context: Application, useAuth: Boolean = false, useNormalizedCache: Boolean = false): ApolloClient {
        if (useNormalizedCache) {
            val loggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .cookieJar(PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context)))
                .addInterceptor(CacheInterceptor(false, CacheInterceptor.MODE_DEFAULT))
                .addInterceptor(loggingInterceptor)
                .build()
            // Writes the default endpoint back into the shared ApiConfig.graphqlUrl, so later
            // readers see it too; the !! below relies on this.
            if (ApiConfig.graphqlUrl.isNullOrEmpty()) {
                ApiConfig.graphqlUrl = "https://store.beta.example/graphql"
            }
            // Set up normalized cache: in-memory first, backed by SQLite
            val memoryCacheFactory = MemoryCacheFactory()
            // The SQLite file apollo.db sits in the app's database directory; getDatabasePath only
            // builds the path.
            val sqlNormalizedCacheFactory = SqlNormalizedCacheFactory("apollo.db", context.getDatabasePath("apollo.db").parent)
            // Puts the SQL store behind the memory cache, so reads try memory first and then
            // SQLite.
            memoryCacheFactory.chain(sqlNormalizedCacheFactory)
            return ApolloClient.Builder()
                .serverUrl(ApiConfig.graphqlUrl!!)
                .normalizedCache(
                    memoryCacheFactory,
                    TypePolicyCacheKeyGenerator,
                    FieldPolicyCacheResolver
                )
                .okHttpClient(okHttpClient)
                .build()
        }
        if (!useAuth) {
            val loggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .cookieJar(
                    PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))
                )
                .addInterceptor(CacheInterceptor(false, CacheInterceptor.MODE_DEFAULT))
                .addInterceptor(loggingInterceptor)
                .build()

            if (ApiConfig.graphqlUrl.isNullOrEmpty()) {
                ApiConfig.graphqlUrl = "https://store.beta.example/graphql"
            }

            val apolloClientBuilder = ApolloClient.Builder()
                .serverUrl(ApiConfig.graphqlUrl!!)

            apolloClientBuilder.okHttpClient(okHttpClient)

            return apolloClientBuilder.build()
        } else {
            // Once built, this client keeps the URL and timeouts of its first build; later changes
            // to ApiConfig.graphqlUrl do not reach it.
            if (authApolloClient != null)
                return authApolloClient!!

            val loggingInterceptor = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            }

            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .cookieJar(
                    PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))
                )
                .addInterceptor(CacheInterceptor(false, CacheInterceptor.MODE_DEFAULT))
                .addInterceptor(loggingInterceptor)
                .build()

            if (ApiConfig.graphqlUrl.isNullOrEmpty()) {
                ApiConfig.graphqlUrl = "https://store.beta.example/graphql"
            }

            val apolloClientBuilder = ApolloClient.Builder()
                .serverUrl(ApiConfig.graphqlUrl!!)

            apolloClientBuilder.okHttpClient(okHttpClient)

            authApolloClient = apolloClientBuilder.build()
            return authApolloClient!!
        }

    }
}
