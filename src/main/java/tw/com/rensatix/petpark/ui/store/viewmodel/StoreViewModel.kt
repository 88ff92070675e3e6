package tw.com.rensatix.petpark.ui.store.viewmodel

import android.content.Context
import android.location.Location
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationServices
import com.kongzue.dialogx.dialogs.CustomDialog
import db.ClickGuard
import com.hjq.permissions.XXPermissions
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.data.TWCityBean
import tw.com.rensatix.petpark.data.StoreServicesData
import tw.com.rensatix.petpark.ui.login.viewmodel.DialogBinder
import tw.com.rensatix.petpark.ui.message.DispatchingCallback

class StoreViewModel : BaseViewModel() {

    /**
     * The store the screen shows or acts on (a list row, a map marker or the detail page).
     */
    val storeList: MutableLiveData<StoreBean> = MutableLiveData()

    /**
     * Starts empty, not null, so readers need no null check.
     */
    val searchText: MutableLiveData<String> = MutableLiveData("")

    /**
     * Starts false; ServicesConfirmCallback sets it true.
     */
    val useOptionFilter: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Stays null until ServicesDataSetter stores a result.
     */
    val servicesData: MutableLiveData<StoreServicesData> = MutableLiveData()

    /**
     * The page of the store search (SearchEditorActionListener starts a keyword search at 1).
     */
    val page: MutableLiveData<Int> = MutableLiveData(1)

    var cityList: MutableList<TWCityBean> = mutableListOf()

    /**
     * Set by both the services picker and the confirm callback.
     */
    var servicesText: String = ""

    companion object {

        @JvmStatic
        fun openStoreMap(view: View, store: StoreBean) {

            // Taps that ClickGuard.isAllowed rejects do nothing.
            if (ClickGuard.isAllowed(view)) store.toOpenGoogleMap(view.context)
        }

        @JvmStatic
        fun showAddressDialog(view: View, address: String?) {

            // A null or empty address shows no dialog.
            if (ClickGuard.isAllowed(view) && !address.isNullOrEmpty()) {
                CustomDialog.show(DialogBinder(view, address))
                    .setCancelable(true)
                    .setAlign(CustomDialog.ALIGN.BOTTOM)
                    .setMaskColor(ContextCompat.getColor(view.context, R.color.black30))
            }
        }
    }

    /**
     * When the permission check fails, no location is requested and ok is never called; nor is it
     * called when the provider knows no last location.
     */
    fun requestLocation(context: Context, ok: (Location) -> Unit) {

        if (XXPermissions.isGranted(
                context,
                listOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            )
        ) {

            val client = LocationServices.getFusedLocationProviderClient(context)
            // Uses the last known location from the fused provider, not a fresh fix.
            client.lastLocation
                .addOnSuccessListener { location ->
                    if (location != null) LocationOkCallback(ok)(location)
                }
                .addOnFailureListener(DispatchingCallback(9))
        }
    }
}
