/*
 * Shows the wish-list count on the member center.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.databinding.FragmentMemberCenterBinding
import tw.com.rensatix.petpark.utils.AppState

class WishCountObserver(private val fragment: MemberCenterFragment) : Function1<Int?, Unit> {
    override fun invoke(third: Int?) {
        // The text is set only when the user is logged in and the count is non-null; otherwise the
        // previous text stays as it was.
        if (AppState.isLoggedIn && third != null)
            (fragment.binding as FragmentMemberCenterBinding).countOfWishTv.text =
                third.toString()
    }
}
