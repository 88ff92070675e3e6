package tw.com.rensatix.petpark.base

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import tw.com.rensatix.petpark.data.TWCityBean

/**
 * Refills the area wheel with the areas of the city picked on the city wheel and resets it to the
 * first area (kind 0, the city/area picker of CitySelectorBinder).
 */
class CityItemSelectedListener(
    private val cities: List<TWCityBean>?,
    private val areaWheel: WheelView,
    private val kind: Int
) : OnItemSelectedListener {

    override fun onItemSelected(index: Int) {
        val areaLabels = ArrayList<String>()
        cities?.get(index)?.region?.forEach {
            areaLabels.add(it.label ?: "")
        }
        areaWheel.setAdapter(ArrayWheelAdapter(areaLabels))
        areaWheel.setCurrentItem(0)
    }
}
