/*
 * Keeps a region wheel in step with a city wheel. When a city index is selected, it looks up that
 * TWCityBean in the shared city list, collects the labels of its regions and installs them as the
 * region wheel's adapter. It then resets the selection to the first region. The mode field picks a
 * switch branch, and both branches run the same steps.
 */
package tw.com.rensatix.petpark.base;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import tw.com.rensatix.petpark.data.TWCityBean;
import tw.com.rensatix.petpark.data.TWCityRegionBean;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

import com.contrarywind.listener.OnItemSelectedListener;

public final class RegionWheelListener implements OnItemSelectedListener {
    public final List cities;
    public final WheelView regionWheel;
    public final int mode;

    public RegionWheelListener(List cities, WheelView regionWheel,int mode) {
        this.mode = mode;
        this.cities = cities;
        this.regionWheel = regionWheel;
    }

    // Fills the region wheel with the regions of the selected city.
    @Override
    public final void onItemSelected(int index) {
        ArrayList regions;
        switch (mode){
            case 0:
                regions = new ArrayList();
                // A null city list, null city or null region list leaves regions empty, so the
                // wheel is emptied instead of keeping the previous city's regions; the index must
                // lie inside the list, because get is called before any check.
                if (this.cities != null && ((TWCityBean)this.cities.get(index)) != null && ((TWCityBean)this.cities.get(index)).getRegion() != null) {
                    List<TWCityRegionBean> regionList = ((TWCityBean)this.cities.get(index)).getRegion();
                    for (TWCityRegionBean region : regionList) {
                        String label = region.getLabel();
                        // Null labels become empty strings so rows still match the region list;
                        // for example, three regions with one unnamed label still show three rows.
                        regions.add(label != null ? label : "");
                    }
                }

                this.regionWheel.setAdapter(new ArrayWheelAdapter(regions));
                // Resets to the first row because the previous position may not exist in the new
                // list.
                this.regionWheel.setCurrentItem(0);
                break;
            default:
                regions = new ArrayList();
                if (this.cities != null && ((TWCityBean)this.cities.get(index)) != null && ((TWCityBean)this.cities.get(index)).getRegion() != null) {
                    List<TWCityRegionBean> regionList = ((TWCityBean)this.cities.get(index)).getRegion();
                    for (TWCityRegionBean region : regionList) {
                        String label = region.getLabel();
                        regions.add(label != null ? label : "");
                    }
                }

                this.regionWheel.setAdapter(new ArrayWheelAdapter(regions));
                this.regionWheel.setCurrentItem(0);
                break;
        }

    }
}
