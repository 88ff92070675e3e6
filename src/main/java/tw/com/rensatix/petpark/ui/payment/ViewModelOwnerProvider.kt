/*
 * Returns, on every call, the same fragment given at construction.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.fragment.app.Fragment

class ViewModelOwnerProvider(private val owner: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = owner
}
