/*
 * Ignores the string it receives and has the fragment recompute whether its confirm action is
 * enabled.
 */
package tw.com.rensatix.petpark.ui.member

import java.io.Serializable

class MemberProfileUpdateCallback(
    private val fragment: UpdateMemberProfileFragment
) : Function1<String?, Unit?>, Serializable {
    override fun invoke(t: String?) {
        this.fragment.refreshConfirmEnabled()
    }
}
