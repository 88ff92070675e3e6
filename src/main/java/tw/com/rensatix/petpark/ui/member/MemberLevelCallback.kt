/*
 * Passes each received member level straight to the barcode fragment's showMemberLevel.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.MemberLevel

class MemberLevelCallback(
    private val fragment: MemberBarCodeFragment
) : (MemberLevel) -> Unit {
    override operator fun invoke(memberLevel: MemberLevel) {
        fragment.showMemberLevel(memberLevel)
    }
}
