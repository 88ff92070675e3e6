/*
 * Carries the navigation action from checkout to invoice method selection, putting an online flag
 * and an optional selected invoice into a Bundle. Navigation reads actionId and arguments, and
 * equals and hashCode compare both fields, so two actions with equal values are treated as the
 * same.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.InvoiceBean

/**
 * Holds the arguments for the action from the `checkOutFragment` destination to the invoice methods.
 */
class ActionCheckOutFragmentToInvoicesMethodsFragment(
  val fromOnline: Boolean,
  val selectedInvoice: InvoiceBean?
) : NavDirections {
  /**
   * The arguments of this action as a [Bundle].
   */
  override val arguments: Bundle
    get() {
      val __result = Bundle()
      __result.putBoolean("fromOnline", this.fromOnline)
      // The invoice is stored as Parcelable if its class implements that interface, otherwise as
      // Serializable. If it implements neither, the key is left out and the destination sees no
      // selectedInvoice. A null invoice is still written under the key.
      if (Parcelable::class.java.isAssignableFrom(InvoiceBean::class.java)) {
        __result.putParcelable("selectedInvoice", this.selectedInvoice as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(InvoiceBean::class.java)) {
        __result.putSerializable("selectedInvoice", this.selectedInvoice as Serializable?)
      }
      return __result
    }

  override val actionId: Int
    get() = R.id.action_checkOutFragment_to_invoicesMethodsFragment

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other === null || other::class.java != javaClass) return false
    other as ActionCheckOutFragmentToInvoicesMethodsFragment
    if (this.fromOnline != other.fromOnline) return false
    if (this.selectedInvoice != other.selectedInvoice) return false
    return true
  }

  override fun hashCode(): Int {
    var result = fromOnline.hashCode()
    // A null invoice adds 0, which matches equals treating two null invoices as equal.
    result = 31 * result + (selectedInvoice?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ActionCheckOutFragmentToInvoicesMethodsFragment(" +
        "fromOnline=$fromOnline" +
        ", selectedInvoice=$selectedInvoice" +
        ")"
  }
}
