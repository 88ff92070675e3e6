/*
 * Shows each received message as the content of the home fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.base.BaseBindingFragment

class ShowTextToastLambda(
    private val fragment: HomeFragment
) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}
