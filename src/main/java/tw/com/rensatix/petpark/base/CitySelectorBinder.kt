/*
 * Fills a DialogX custom dialog with one or two wheel pickers for choosing a city and, optionally,
 * one of its regions. With hasRegions true, the first wheel lists each city's value and the second
 * lists the region labels of the preselected city, or of the first city when none matches
 * selectedCity. With hasRegions false, the second wheel is hidden and the first shows items,
 * preselecting selectedValue. The wheels, city list, items and both callbacks then go to the
 * confirm button's listener, while the cancel button only dismisses.
 */
package tw.com.rensatix.petpark.base

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.TWCityBean
import app.util3.CommonUtils

/**
 * CitySelectorBinder
 * -------------------------------------------------------------
 * 城市／區域選擇對話框的 view 綁定
 */
class CitySelectorBinder(
    private val hasRegions: Boolean,
    private val cities: List<TWCityBean>?,
    private val items: List<String?>,
    private val selectedCity: TWCityBean?,
    private val selectedValue: String?,
    private val onConfirm: (Any?) -> Unit,
    private val onCancel: (Any?) -> Unit
) : OnBindView<CustomDialog>(R.layout.dialog_city_state_selector) {

    override fun onBind(dialog: CustomDialog, v: View) {
        try {
            // ==== Bind views ====
            val cityWheel: WheelView = (v.findViewById<WheelView>(R.id.city_wheel)).apply {
                setDividerType(WheelView.DividerType.FILL)
                setTextColorCenter(ContextCompat.getColor(v.context, R.color.black_232326))
                setDividerColor(ContextCompat.getColor(v.context, R.color.grey_F1F2F2))
                setTextColorOut(ContextCompat.getColor(v.context, R.color.grey_9A99A2))
                setTextSize(22f)
                setCyclic(false)
            }

            // cityLabels holds one display string per city, with a null value shown as an empty
            // string.
            val cities = cities
            val cityLabels = ArrayList<String>()
            val areaWheel: WheelView = v.findViewById(R.id.state_wheel)
            val defaultCity = selectedCity


            if (hasRegions) {
                // Stays -1 unless a city's value equals selectedCity's value; with duplicates the
                // last match wins, e.g. values [A, B, B] with B selected give 2.
                var currentIndex = -1

                cities?.forEachIndexed { i, city ->
                    cityLabels.add(city.value ?: "")
                    if (defaultCity != null && city.value == defaultCity.value) {
                        currentIndex = i
                    }
                }

                areaWheel.apply {
                    setDividerType(WheelView.DividerType.FILL)
                    setTextColorCenter(ContextCompat.getColor(v.context, R.color.black_232326))
                    setDividerColor(ContextCompat.getColor(v.context, R.color.grey_F1F2F2))
                    setTextColorOut(ContextCompat.getColor(v.context, R.color.grey_9A99A2))
                    setTextSize(22f)
                    setCyclic(false)
                }

                // === City selection ===
                cityWheel.setAdapter(ArrayWheelAdapter(cityLabels))

                // A match implies cities is non-null and currentIndex is in range, so get cannot
                // fail here.
                if (cityLabels.isNotEmpty() && currentIndex != -1) {
                    cityWheel.setCurrentItem(currentIndex)

                    val currentCity = cities?.get(currentIndex)
                    val areaLabels = ArrayList<String>()
                    var currentArea = -1

                    // Regions are shown by label but matched by value against
                    // selectedCity.selected.
                    currentCity?.region?.forEachIndexed { index, area ->
                        areaLabels.add(area.label ?: "")
                        if (defaultCity?.selected != null && defaultCity.selected?.value == area.value) {
                            currentArea = index
                        }
                    }

                    areaWheel.setAdapter(ArrayWheelAdapter(areaLabels))

                    // Without a matching region the first entry is used, e.g. regions [X, Y] with
                    // selected value Y give 1, with no selected region 0.
                    if (currentArea == -1) {
                        areaWheel.setCurrentItem(0)
                    } else if (currentArea != -1) {
                        areaWheel.setCurrentItem(currentArea)
                    }

                } else {
                    // 初始化第一個城市
                    val firstCity = cities?.getOrNull(0)
                    // With no match, the first city's areas are shown; an empty city list leaves
                    // the area wheel empty.
                    val areaLabels = ArrayList<String>()

                    firstCity?.region?.forEach {
                        areaLabels.add(it.label ?: "")
                    }

                    areaWheel.setAdapter(ArrayWheelAdapter(areaLabels))
                    areaWheel.setCurrentItem(0)
                }

                // === CITY 選擇改變 ===
                cityWheel.setOnItemSelectedListener(CityItemSelectedListener(cities, areaWheel, 0))

            } else {
                // ======= 不需要區域時的單 wheel 顯示 =======
                CommonUtils.hideView(areaWheel)

                cityWheel.setAdapter(ArrayWheelAdapter(items))

                // Preselection needs a non-null selectedCity and selectedValue present in items;
                // otherwise the wheel keeps its default position.
                if (defaultCity != null && items.indexOf(selectedValue) != -1) {
                    cityWheel.setCurrentItem(items.indexOf(selectedValue))
                }
            }

            // ==== Buttons ====
            val confirmBtn: View = v.findViewById<AppCompatTextView>(R.id.confirm_tv).apply {
                // Null entries in items become empty strings for source, and onCancel is handed to
                // this listener as errorCallback rather than to the cancel button.
                setOnClickListener(
                    PickerConfirmClickListener(
                        dialog = dialog,
                        isDefault = hasRegions,
                        source = items.map { it ?: "" },
                        wheel = cityWheel,
                        callback = onConfirm,
                        data = cities,
                        regionWheel = areaWheel,
                        errorCallback = onCancel
                    )
                )
            }

            val cancelBtn: View = v.findViewById<AppCompatTextView>(R.id.cancel_tv).apply {
                // 使用 DismissClickListener 關閉對話框
                setOnClickListener(DismissClickListener(dialog, 0))
            }

        } catch (ex: Exception) {
            // Any exception while binding is printed and swallowed, leaving the dialog with
            // whatever was bound before the failure.
            ex.printStackTrace()
        }
    }

}
