package tw.com.rensatix.petpark.ui.cart.viewmodel

import tw.com.rensatix.petpark.data.UsePointToCartBean

/**
 * Extracts UsePointToCartBean.points (0 when missing) and invokes [ok] with the value.
 */
class PointsResultHandler(
    private val ok: (Int) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A non-null result of any other type throws ClassCastException here.
        val points = (p1 as UsePointToCartBean?)?.points ?: 0
        ok(points)
    }
}
