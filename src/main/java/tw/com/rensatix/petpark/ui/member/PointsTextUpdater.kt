/*
 * Shows the member's point balance on the member center screen, using 0 when the response, its
 * body or its balance is null.
 */
package tw.com.rensatix.petpark.ui.member

import app.graphql2.PointAccountFind
import java.io.Serializable
import tw.com.rensatix.petpark.utils.FormatUtils

class PointsTextUpdater(
    private val fragment: MemberCenterFragment
) : Function1<Any?, Unit?>, Serializable {


    override fun invoke(resp: Any?) {
        // The try below only swallows errors that happen after this cast.
        val find = resp as PointAccountFind?
        try {
            val count = find?.body?.balance ?: 0
            this.fragment.binding.pointsTv.setText(FormatUtils.formatInteger(count))
        } catch (e: Exception) {
        }
    }
}
