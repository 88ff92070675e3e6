package tw.com.rensatix.petpark.base

/** Passes the string on, with null as an empty string. */
class NullToEmptyStringCallback(
    private val ok: (String) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Only null becomes an empty string. Any non-String value throws ClassCastException.
        ok((p1 as String?) ?: "")
    }
}
