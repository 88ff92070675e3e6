/*
 * Handles clicks on the store settings screen, with the behavior fixed by the mode given at
 * construction. Mode 0 looks for nearby stores: it shows stores already found in a dialog, and
 * otherwise starts a search with the full address once one is entered and complete. Any other mode
 * opens the city picker, whose chosen city goes to CitySelectedHandler on the settings view model.
 * Both paths first pass the view to ClickGuard and do nothing if it refuses the click.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.view.View
import db.ClickGuard
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.ui.shopping.viewmodel.CitySelectedHandler
import tw.com.rensatix.petpark.ui.shopping.viewmodel.NoOpStringHandler

class ShoppingClickListener3(
    fragment: SettingStoreFragment,
    flag: Int
) : View.OnClickListener {
    val fragment: SettingStoreFragment = fragment
    val mode: Int = flag
    override fun onClick(view: View) {
        when (this.mode) {
            0 -> {
                if (ClickGuard.allowClick(view)) {
                    if (fragment.settingStoreViewModel.nearStores.isNullOrEmpty()) {
                        // The search needs a non-empty address that the view model also reports as
                        // complete; otherwise the click does nothing.
                        if (!fragment.settingStoreViewModel.address.value.isNullOrEmpty() && fragment.settingStoreViewModel.isAddressComplete()
                        ) {
                            // The query joins city name, region name and address with no
                            // separators, so a null part appears in it as the text null.
                            fragment.settingStoreViewModel.searchNearStores(
                                "" + fragment.settingStoreViewModel.cityName.value + fragment.settingStoreViewModel.regionName.value + fragment.settingStoreViewModel.address.value,
                                SettingStoreListCallback(fragment),
                                SettingStoreMessageCallback(fragment)
                            )
                        }
                    } else {
                        SettingStoreFragment.showStoreDialog(
                            fragment,
                            fragment.settingStoreViewModel.nearStores
                        )
                    }
                }
            }

            else -> {
                if (ClickGuard.allowClick(view)) {
                    // The picker gets an empty list, the view model's store list, its current city
                    // bean and an empty string; a selection is cast to TWCityBean, which throws
                    // for any other type.
                    ShopBaseViewModel.showCityServiceDialog(
                        fragment.requireContext(),
                        true,
                        ArrayList(),
                        fragment.settingStoreViewModel.storeList,
                        fragment.settingStoreViewModel.cityBean,
                        "",
                        { CitySelectedHandler(fragment.settingStoreViewModel).invoke(it as TWCityBean) },
                        { NoOpStringHandler.invoke(it.toString()) }
                    )
                }
            }
        }
    }}
