package tw.com.rensatix.petpark.ui.store.viewmodel

import tw.com.rensatix.petpark.data.TWCityBean

// No-op callbacks that only require a non-null value of the expected type.
class TextOrCityValidator(private val kind: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {

        when (kind) {
            // Kinds 0 and 1 both expect a String; any other type throws ClassCastException.
            0 -> value as String
            1 -> value as String
            else -> value as TWCityBean
        }
    }

    companion object {
        /**
         * Shared instances, so no new validator is created per dialog.
         */
        val TEXT_A: TextOrCityValidator = TextOrCityValidator(0)
        val TEXT_B: TextOrCityValidator = TextOrCityValidator(1)
        val CITY: TextOrCityValidator = TextOrCityValidator(2)
    }
}
