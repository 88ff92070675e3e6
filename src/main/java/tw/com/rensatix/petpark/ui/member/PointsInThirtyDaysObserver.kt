package tw.com.rensatix.petpark.ui.member

/**
 * Shows the points total of the last 30 days on the points record header.
 */
internal class PointsInThirtyDaysObserver(
    private val fragment: MyPointsRecordFragment,
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        // The header text is replaced on every emitted value.
        fragment.binding.pointsIn30dayTv.text = value.toString()
    }
}
