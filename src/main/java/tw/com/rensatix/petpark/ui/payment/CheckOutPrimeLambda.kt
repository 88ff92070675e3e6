/*
 * Takes a prime string and submits the payment through the fragment's view model. It uses the cart
 * detail from the navigation arguments, the fragment's store number and this lambda's store code,
 * and sends success to StoreCodeLambda and failure to CustomerServiceNoticeLambda.
 */
package tw.com.rensatix.petpark.ui.payment

class CheckOutPrimeLambda(
    private val storeCode: String,
    private val fragment: CheckOutFragment
) : (String) -> Unit {
    override fun invoke(prime: String) {
        val viewModel = fragment.viewModel
        val fromOnline = fragment.args.fromOnline
        val cartInfo = fragment.args.cartDetail
        var store = fragment.store?.store_num
        // A missing store or store number becomes an empty string, so storeNumber is never null.
        if (store == null) {
            store = ""
        }
        val storeNum = store
        viewModel.submitPayment(
            cartData = cartInfo,
            storeNumber = storeNum,
            storeCode = storeCode,
            prime = prime,
            ok = StoreCodeLambda(storeCode, fragment),
            error = CustomerServiceNoticeLambda(fragment)
        )
    }
}
