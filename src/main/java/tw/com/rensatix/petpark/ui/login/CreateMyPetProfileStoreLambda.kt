/*
 * Writes a received string, possibly null, into the fragment's store input field.
 */
package tw.com.rensatix.petpark.ui.login

internal class CreateMyPetProfileStoreLambda(val fragment: CreateMyPetProfileFragment) : (String?) -> Unit {
	override fun invoke(str: String?) {
		fragment.binding.storeIlv.let {
			it.setText(str)
		}
	}
}
