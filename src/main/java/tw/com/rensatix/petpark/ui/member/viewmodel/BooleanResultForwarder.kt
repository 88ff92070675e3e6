/*
 * Forwards a nullable Boolean to LoginRedirectOnResult, where null counts as false.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

class BooleanResultForwarder(
    ok: LoginRedirectOnResult
) : (Boolean?) -> Unit {
    private val ok: (Boolean) -> Unit = ok

    override fun invoke(b: Boolean?) {
        ok(b == true)
    }
}
