/*
 * Parcelable bundle of cart extras: two rule lists, three integer reward amounts and a string
 * code, all nullable with empty or zero defaults.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these properties, so ApplyRuleData and
 * AstralwebGlobalRule must also be parcelable types.
 */
@Parcelize
data class CartExtensionAttributes(
    val astralweb_applied_rule_list: List<ApplyRuleData>? = mutableListOf(),
    val astralweb_global_rule_list: List<AstralwebGlobalRule>? = mutableListOf(),
    val base_reward_currency_amount: Int? = 0,
    val reward_currency_amount: Int? = 0,
    val reward_points_balance: Int? = 0,
    val zhongtai_code: String? = "",
): Parcelable {
    override fun toString(): String {
        return "CartExtensionAttributes(astralweb_applied_rule_list=$astralweb_applied_rule_list, astralweb_global_rule_list=$astralweb_global_rule_list, base_reward_currency_amount=$base_reward_currency_amount, reward_currency_amount=$reward_currency_amount, reward_points_balance=$reward_points_balance, zhongtai_code=$zhongtai_code)"
    }
}
