/*
 * Parcelable promo and rule data; each property defaults to a new empty value, and @Parcelize
 * needs every contained type to be Parcelable.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtensionAttributesX
    (
        val amasty_promo: AmastyPromo? = AmastyPromo(),
        val astralweb_specific_rule_list: List<SalesRule>? = arrayListOf(),
        val astralweb_applied_rule_list: List<ApplyRuleData>? = arrayListOf()
        ): Parcelable
