/*
 * With a profile, loads points records keyed by its "name" attribute, or an empty string if that
 * attribute is absent; with null, it closes the wait dialog and stops the swipe refresh.
 */
package tw.com.rensatix.petpark.ui.member

class MyPointsProfileLambda(private val fragment: MyPointsRecordFragment) : kotlin.Function1<tw.com.rensatix.petpark.data.MyProfile?, kotlin.Unit> {
    override fun invoke(profile: tw.com.rensatix.petpark.data.MyProfile?) {
        if (profile != null) {
            fragment.loadRecords(profile.getAttributeValue("name").orEmpty())
        } else {
            fragment.dismissWaitDialog()
            (fragment.binding as tw.com.rensatix.petpark.databinding.FragmentPointsRecordBinding).swipe.setRefreshing(false)
        }
    }
}
