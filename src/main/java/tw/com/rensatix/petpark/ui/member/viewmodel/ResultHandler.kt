package tw.com.rensatix.petpark.ui.member.viewmodel

import app.layoutnames.AddWishlistItemsToCartData
import tw.com.rensatix.petpark.ui.member.AddToCartResultLambda
import tw.com.rensatix.petpark.ui.member.ShowIconDialogAction

internal class ResultHandler(
    private val onSuccess: AddToCartResultLambda,
    private val onError: ShowIconDialogAction
) : (AddWishlistItemsToCartData) -> Unit {
    override fun invoke(data: AddWishlistItemsToCartData) {
        val res = data.addWishlistItemsToCart
        // Only status true counts as success. Null or false shows the first user error's message,
        // or an empty message when userErrors is null or empty.
        if (res?.status == true) onSuccess(res.status!!) else onError(res?.userErrors?.firstOrNull()?.message.orEmpty())
    }
}
