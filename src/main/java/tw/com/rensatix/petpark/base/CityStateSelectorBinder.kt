/*
 * Builds a two-wheel picker for a dialog: one wheel lists cities and the other lists the regions
 * of the chosen city. It first fills the city names and looks for the city matching selectedCity,
 * then fills the region wheel from that city, or from the first city when none matches. After
 * that, a city-wheel listener keeps the region wheel in step. The confirm button hands the list
 * and both wheels to DialogClickListener, and cancel goes to DismissClickListener.
 */
package tw.com.rensatix.petpark.base

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.TWCityBean
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter

/**
 * selectedCity sets both the preselected city, matched by value, and the preselected region,
 * matched by its selected.value. onSelected is reached only through the confirm listener.
 */
class CityStateSelectorBinder(
    private val cities: MutableList<TWCityBean>?,
    private val selectedCity: TWCityBean?,
    private val onSelected: (TWCityBean?) -> Unit
) : OnBindView<CustomDialog>(R.layout.dialog_city_state_selector) {
    override fun onBind(
        dialog: CustomDialog,
        v: View
    ) {
        try {

            var cityWheel: WheelView = v.findViewById(R.id.city_wheel)
            cityWheel.setDividerType(WheelView.DividerType.FILL)
            cityWheel.setTextColorCenter(ContextCompat.getColor(v.context, R.color.black_232326))
            cityWheel.setDividerColor(ContextCompat.getColor(v.context, R.color.grey_F1F2F2))
            cityWheel.setTextColorOut(ContextCompat.getColor(v.context, R.color.grey_9A99A2))
            cityWheel.setTextSize(22f)
            cityWheel.setCyclic(false)

            var stateWheel: WheelView = v.findViewById(R.id.state_wheel)

            var cityNames = ArrayList<String>()

            // Stays -1 when no city value matches. When several cities share the value, the last
            // one wins: values [A, B, A] with A selected give 2. A selectedCity whose value is
            // null matches a city whose value is also null.
            var currentCityIndex = -1

            cities?.let {
                var i = 0
                cities.forEach { item ->
                    cityNames.add(item.value ?: "")
                    if (selectedCity != null && selectedCity?.value == item.value) {
                        currentCityIndex = i
                    }

                    i++
                }
            }

            stateWheel.setDividerType(WheelView.DividerType.FILL)
            stateWheel.setTextColorCenter(ContextCompat.getColor(v.context, R.color.black_232326))
            stateWheel.setDividerColor(ContextCompat.getColor(v.context, R.color.grey_F1F2F2))
            stateWheel.setTextColorOut(ContextCompat.getColor(v.context, R.color.grey_9A99A2))
            stateWheel.setTextSize(22f)
            stateWheel.setCyclic(false)

            cityWheel.adapter = ArrayWheelAdapter(cityNames)

            var stateNames = ArrayList<String>()
            var currentStateIndex = -1

            if (cityNames.isNotEmpty() && currentCityIndex != -1) {
                cityWheel.currentItem = currentCityIndex

                // The region index is found the same way, with the last match winning. It stays -1
                // when selectedCity has no selected region or no region value matches.
                cities?.get(currentCityIndex)?.region?.let { it1 ->
                    it1.forEachIndexed { index, item ->
                        stateNames.add(item.label ?: "")
                        if (selectedCity?.selected != null && selectedCity?.selected?.value == item.value) {
                            currentStateIndex = index
                        }
                    }
                }

                stateWheel.adapter = ArrayWheelAdapter(stateNames)
                // With no matching region, the wheel falls back to the first region of the
                // preselected city.
                if (currentStateIndex == -1) {
                    stateWheel.currentItem = 0
                } else if (currentStateIndex != -1) {
                    stateWheel.currentItem = currentStateIndex
                }
            } else {
                // When no city is preselected, the region wheel shows the first city's regions. If
                // cities is null or empty, it gets an empty list.
                cities?.getOrNull(0)?.region?.let { it2 ->
                    it2.forEach { item ->
                        stateNames.add(item.label ?: "")
                    }
                }
                stateWheel.adapter = ArrayWheelAdapter(stateNames)
                stateWheel.currentItem = 0
            }

            // refill the state wheel with the regions of the newly selected city
            cityWheel.setOnItemSelectedListener { index ->
                var stateNames2 = ArrayList<String>()
                cities?.get(index)?.region?.let { it2 ->
                    it2.forEach { item ->
                        stateNames2.add(item.label ?: "")
                    }
                }

                stateWheel.adapter = ArrayWheelAdapter(stateNames2)
                // Reset to the first region, because the previous index belonged to the old city's
                // region list.
                stateWheel.currentItem = 0

            }

            //ui listeners
            var confirmTv: AppCompatTextView = v.findViewById(R.id.confirm_tv)
            var cancelTv: AppCompatTextView = v.findViewById(R.id.cancel_tv)

            confirmTv.setOnClickListener(
                DialogClickListener(
                    dialog,
                    cities,
                    cityWheel,
                    stateWheel,
                    onSelected
                )
            )
            cancelTv.setOnClickListener(DismissClickListener(dialog, 0))

        } catch (exception: Exception) {
            // A failure while binding is only printed. The dialog keeps whatever was bound before
            // the exception, and neither button may have a listener.
            exception.printStackTrace()
        }
    }
}
