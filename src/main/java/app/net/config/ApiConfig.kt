package app.net.config

/**
 * Server settings read when the GraphQL clients are built. An empty graphqlUrl makes
 * ApiClientFactory fall back to the store GraphQL endpoint and write that fallback back here.
 */
object ApiConfig {
    @JvmStatic
    var graphqlUrl: String? = null
}
