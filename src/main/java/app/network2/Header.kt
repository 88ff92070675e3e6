package app.network2

/** One HTTP request header (name, value) that PostTask and RetryPostTask set on the connection. */
class Header(@JvmField val key: String, @JvmField val value: String)
