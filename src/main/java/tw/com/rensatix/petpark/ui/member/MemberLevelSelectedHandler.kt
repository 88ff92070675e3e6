/*
 * Passes each selected member level to the member center fragment's updateMemberLevel.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.MemberLevel

class MemberLevelSelectedHandler(private val fragment: MemberCenterFragment) :
    Function1<MemberLevel, Unit> {
    override fun invoke(selected: MemberLevel) {
      fragment.updateMemberLevel(selected)
    }
}
