/*
 * Writes a received birthday string to the birthday text view and ignores null or empty values.
 */
package tw.com.rensatix.petpark.ui.login

class BirthdayHandler(private val fragment: UpdateProfileFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        val birthday = it as String?
        if (!birthday.isNullOrEmpty()) {
            fragment.binding.birthdayTv.text = birthday
        }
    }
}
