/*
 * Copies the received string, which may be null, into the city-and-region text view.
 */
package tw.com.rensatix.petpark.ui.login

class CityRegionTextHandler(private val fragment: CreateMyPetProfileFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        fragment.binding.cityAndRegionValue.text = it as String?
    }
}
