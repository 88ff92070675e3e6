/*
 * Handles the clicks of several store-list buttons, choosing the behaviour from the action number
 * fixed at construction. Each branch runs its body inside clickOnce. Most branches read or reset
 * the selected store, held in fragment.viewModel.storeList, which is kept in step with
 * binding.store and with which of selectedStoreCt and dataPeekLl is visible. Other branches
 * navigate, open the store's line URL, ask for location permission (whose result
 * StoreLocationPermissionCallback handles), or load services data before showing a bottom dialog.
 */
package tw.com.rensatix.petpark.ui.store

import android.Manifest
import android.view.View
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.CustomDialog
import androidx.core.content.ContextCompat
import db.ClickGuard.clickOnce
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.data.StoreServicesData
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DialogBinder
import tw.com.rensatix.petpark.ui.store.viewmodel.LoadDataCoroutine
import tw.com.rensatix.petpark.ui.store.viewmodel.ServicesDataSetter
import tw.com.rensatix.petpark.ui.store.viewmodel.TextOrCityValidator
import util.hideView
import util.openUrl
import util.showView

// One listener type for several buttons of the store list; the action selects which one.
class StoreListClickListener(
    private val fragment: StoreListFragment,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only the values 0 to 5 are matched one by one; every other number, negatives included,
        // takes the else branch.
        when (action) {
            // Back behaves in two steps: while a store is selected, the first press clears it and
            // brings the peek panel back, and only a press with nothing selected navigates up.
            0 -> {
                clickOnce(v) {
                    if (fragment.viewModel.storeList.value != null) {
                        // The view model value and binding.store are cleared together so the card
                        // never shows a store the view model no longer holds.
                        fragment.viewModel.storeList.value = null
                        fragment.binding.store = null
                        fragment.binding.selectedStoreCt.hideView()
                        fragment.binding.dataPeekLl.showView()
                    } else {
                        NavigationHelper.findNavController(fragment).navigateUp()
                    }
                }
            }

            // Opens the setting screen with every argument null or false, so it starts with no
            // preset values.
            1 -> {
                clickOnce(v) {
                    NavigationHelper.findNavController(fragment)
                        .navigate(
                            ActionStoreListToSettingStore(
                                null, false, null, false, null, false, false, null, false
                            )
                        )
                }
            }

            2 -> {
                clickOnce(v) {
                    fragment.viewModel.storeList.value?.let {
                        // A null or empty line does nothing; the URL passed on is read again from
                        // the live value rather than taken from it.
                        if (!it.line.isNullOrEmpty()) {
                            openUrl(fragment.requireContext(), fragment.viewModel.storeList.value?.line)
                        }
                    }
                }
            }

            // Runs the same reset as the selected-store case of action 0, but never navigates.
            3 -> {
                clickOnce(v) {
                    fragment.viewModel.storeList.value = null
                    fragment.binding.store = null
                    fragment.binding.selectedStoreCt.hideView()
                    fragment.binding.dataPeekLl.showView()
                }
            }

            4 -> {
                clickOnce(v) {
                    // With no store selected, the click does nothing.
                    fragment.viewModel.storeList.value?.let {
                        NavigationHelper.findNavController(fragment).navigate(StoreListToDetailAction(it))
                    }
                }
            }

            5 -> {
                clickOnce(v) {
                    // Fine and coarse location are requested together; the callback acts only when
                    // both are granted.
                    XXPermissions.with(fragment.requireActivity())
                        .permission(
                            listOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                            )
                        )
                        .request(StoreLocationPermissionCallback(fragment))
                }
            }

            else -> {
                clickOnce(v) {
                    fragment.viewModel.apply {
                        // Services not loaded yet: fetch them first
                        servicesData.value ?: let {
                            // The loader's result is cast to StoreServicesData and handed to
                            // ServicesDataSetter; returning here means this click neither loads
                            // stores nor opens the dialog.
                            launchRequest(
                                { LoadDataCoroutine(this@apply).load() },
                                { ServicesDataSetter(this@apply).invoke(it as StoreServicesData) },
                                TextOrCityValidator.TEXT_A,
                            )
                            return@clickOnce
                        }

                        // A null or empty cityList falls back to loading stores with a location
                        // request; otherwise the picker dialog is shown.
                        if (cityList.isNullOrEmpty()) {
                            fragment.loadStores(requestLocation = true)
                        } else {
                            val context = fragment.requireContext()
                            // StoreListLoadedHandler receives the dialog's outcome, so its results
                            // reach the fragment and not this listener.
                            val bind = DialogBinder(this, context, StoreListLoadedHandler(fragment))

                            // Bottom-aligned and cancelable, drawn over a 30% black mask.
                            CustomDialog.show(bind).apply {
                                setCancelable(true)
                                setAlign(CustomDialog.ALIGN.BOTTOM)
                                setMaskColor(
                                    ContextCompat.getColor(context, R.color.black30)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
