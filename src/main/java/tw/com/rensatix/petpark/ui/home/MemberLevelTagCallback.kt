/*
 * Sets the member level tag text and its background on the home screen from the member's class
 * string.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.MemberLevel

class MemberLevelTagCallback(private val fragment: HomeFragment) : (MemberLevel) -> Unit {

    override fun invoke(memberLevel: MemberLevel) {
        // Skips a null or empty class and a fragment whose view is not attached, because the steps
        // below use binding and requireContext, which throws when the fragment has no context.
        if (memberLevel.memberClass?.isNotEmpty() == true && fragment.isViewAttached()) {
            // Matching is exact and case-sensitive and covers only GOLD, BLACK and CLASSIC. Any
            // other value, such as gold, leaves the tag as it was. CLASSIC uses the normal tag
            // string and the green background.
            when (memberLevel.memberClass) {
                "GOLD" -> {
                    fragment.binding.memberLevelTagTv.text = fragment.requireContext().resources.getString(
                        R.string.gold_member_level_tag
                    )
                    fragment.binding.memberLevelLl.setBackgroundResource(
                        R.drawable.corn_50_solid_gold
                    )
                }
                "BLACK" -> {
                    fragment.binding.memberLevelTagTv.text = fragment.requireContext().resources.getString(
                        R.string.black_member_level_tag
                    )
                    fragment.binding.memberLevelLl.setBackgroundResource(
                        R.drawable.corn_50_solid_black
                    )
                }
                "CLASSIC" -> {
                    fragment.binding.memberLevelTagTv.text = fragment.requireContext().resources.getString(
                        R.string.normal_member_level_tag
                    )
                    fragment.binding.memberLevelLl.setBackgroundResource(
                        R.drawable.corn_50_solid_green
                    )
                }
            }
        }
    }
}
