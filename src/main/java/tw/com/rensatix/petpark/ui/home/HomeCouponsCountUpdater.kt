package tw.com.rensatix.petpark.ui.home

// Shows the number of coupons
class HomeCouponsCountUpdater(
    private val fragment: HomeFragment
) : (Int) -> Unit {
    /**
     * Shown as plain digits, with no grouping or locale formatting.
     */
    override fun invoke(count: Int) {
        fragment.binding.couponsCountTv.text = count.toString()
    }
}
