/*
 * Hands the received string to showErrorDialog as its content.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.base.BaseBindingFragment

class HomePromptHandler(
    private val fragment: HomeFragment,
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.showErrorDialog(content = it)
    }
}
