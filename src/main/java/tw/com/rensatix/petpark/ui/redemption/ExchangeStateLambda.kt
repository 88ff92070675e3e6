/*
 * Applies a fetched point account to the redemption detail screen. It shows the balance, with a
 * missing account or balance counting as 0. It enables the exchange button only when redeemable
 * stock remains and the balance covers the item's point cost; otherwise it disables the button
 * with a not-enough or finished label. Any exception is swallowed, leaving the views as far as
 * they got.
 */
package tw.com.rensatix.petpark.ui.redemption

import app.graphql2.PointAccountFind
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.utils.FormatUtils

class ExchangeStateLambda(val fragment: PointRedemptionProductDetailFragment) : (PointAccountFind?) -> Unit {

	override operator fun invoke(result: PointAccountFind?) {
		try {
			val balance = result?.body?.balance ?: 0
			fragment.binding.pointTv.refreshCenterText(FormatUtils.formatInteger(balance))
			val remain = fragment.getArgs().redeem.remainRedeemAmount
			// A remaining amount that is 0 or null counts as finished, so the button is disabled
			// and shows the finished label.
			if ((remain ?: 0) > 0) {
				val point = fragment.getArgs().redeem.point
				// A null point cost counts as 0, so any balance enables the button.
				if (balance >= (point ?: 0)) fragment.binding.exchangeBtn.setEnabled(true)
				else {
					fragment.binding.exchangeBtn.setEnabled(false)
					fragment.binding.exchangeBtn.setText(fragment.getResources().getString(R.string.point_not_enough))
				}
			} else {
				fragment.binding.exchangeBtn.setEnabled(false)
				fragment.binding.exchangeBtn.setText(fragment.getResources().getString(R.string.point_redeem_finished))
			}
		} catch (_: Exception) {
		}
	}
}
