package tw.com.rensatix.petpark.ui.cart

class ApplyCartPromoCode(
    private val fragment: MyCartFragment
) : (String) -> Unit {

    override fun invoke(msg: String) {
        fragment.decrementPending()

        // Same flow as the coupon check, but reports through ShowCartTextNotice.
        fragment.viewModel.checkSuccessOrFail(
            msg,
            ShowCartTextNotice(fragment),
            fragment.viewModel.onlineCartMode.value == 1
        )
    }
}
