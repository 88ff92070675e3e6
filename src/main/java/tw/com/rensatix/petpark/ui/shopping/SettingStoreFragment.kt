/*
 * Lets the user set the fast-buy delivery address and store. setupViews loads cities through
 * callback objects and feeds each typed address change into the view model's search. It also wires
 * the city picker and a location lookup. The store list is fetched only when AppState holds none.
 * The companion holds two helpers: one shows nearby stores in a bottom dialog, and one asks for
 * location permission, with LocationPermissionCallback handling the granted result.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.Manifest
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.hjq.permissions.XXPermissions
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.kongzue.dialogx.dialogs.CustomDialog
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.view.DeliveryPickerCallbacks
import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.databinding.FragmentSettingStoreBinding
import tw.com.rensatix.petpark.ui.member.SearchEditorActionListener
import tw.com.rensatix.petpark.ui.shopping.viewmodel.StoreSearchViewModel
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.PermissionResultHandler

class SettingStoreFragment : BaseBindingFragment<FragmentSettingStoreBinding>() {
    private val navArgs by navArgs<SettingStoreFragmentArgs>()
    val settingStoreViewModel: StoreSearchViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_setting_store
    }

    /**
     * Hands settingStoreViewModel to the base class, and setupViews also observes the same
     * instance.
     */
    override fun getViewModel(): ScopedViewModel {
        return settingStoreViewModel
    }

    override fun initArguments(bundle: Bundle) {
    }

    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "寵速配_配送地址與門市頁",
                FirebaseAnalytics.Param.SCREEN_CLASS to "SettingStoreFragment"
            )
        )
    }

    override fun setupViews() {
        observeViewModel(settingStoreViewModel)
        binding.vm = settingStoreViewModel
        // CityListLoadedCallback receives the loaded cities, and StoreSettingMessageLambda
        // receives messages, each bound to this fragment.
        settingStoreViewModel.loadCities(
            CityListLoadedCallback(this),
            StoreSettingMessageLambda(this),
            true
        )

        // address is updated before onSearchTextChanged runs on every change.
        binding.deliveryAddressIlv.setListenCallback(object : DeliveryPickerCallbacks {
            // Runs for every text change, so each keystroke starts a search using the updated
            // address.
            override fun onTextChanged(s: CharSequence) {
                settingStoreViewModel.address.value = s.toString()
                settingStoreViewModel.onSearchTextChanged()
            }
        })
        // The keyboard's done action is handled by SearchEditorActionListener, which holds this
        // fragment.
        binding.deliveryAddressIlv.setEditDone(SearchEditorActionListener(this, 2))
        // A tap here starts the location permission request, which leads to an address lookup once
        // permission is granted.
        binding.otherAnimalFl.setOnClickListener {
            requestLocationPermission(this@SettingStoreFragment)
        }
        // The store list is requested only when AppState.stores is null or empty, so an already
        // loaded list is reused.
        if (AppState.stores.isNullOrEmpty()) {
            // loadStoreList keeps the list in AppState.stores itself (StoreListHandler).
            settingStoreViewModel.loadStoreList { }
        }
        // City selection is handled by ShoppingClickListener3, which holds this fragment.
        binding.cityFl.setOnClickListener(ShoppingClickListener3(this, 1))
    }

    /**
     * The toolbar shows a back chevron and the set-address title.
     */
    override fun getAppBarData(): ToolbarConfig? {
        return ToolbarConfig(
            R.drawable.ic_chevron_left,
            resources.getString(R.string.shopping_set_address)
        )
    }


    companion object {
        /**
         * Shows the given stores in a cancelable dialog aligned to the bottom, over a black30
         * mask. NearStoreDialogBinder builds the content from the fragment and the list.
         */
        fun showStoreDialog(
            fragment: SettingStoreFragment,
            store: List<NearStore>
        ) {
            CustomDialog.show(NearStoreDialogBinder(fragment, store))
                .setCancelable(true)
                .setAlign(CustomDialog.ALIGN.BOTTOM)
                .setMaskColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.black30
                    )
                )
        }

        /**
         * Requests both fine and coarse location; once granted, the location is turned into an
         * address (LocationPermissionCallback).
         */
        fun requestLocationPermission(fragment: SettingStoreFragment) {
            // Local to one request, so the location lookup runs at most once per request even if
            // the granted result arrives more than once.
            val requestPermission = kotlin.jvm.internal.Ref.BooleanRef()
            // Permissions are requested through the hosting activity, so requireActivity throws if
            // the fragment is not attached.
            val permissionRequest = XXPermissions.with(fragment.requireActivity())
            // The spread array becomes one list, so fine and coarse location are asked for in a
            // single request.
            permissionRequest.permission(
                listOf(*
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            )
            // The interceptor is set on the builder before request starts the flow, so it takes
            // part in this request.
            permissionRequest.interceptor(PermissionResultHandler())
            // The callback gets the per-request flag and the fragment, and uses them to turn a
            // granted location into an address only once.
            permissionRequest.request(LocationPermissionCallback(requestPermission, fragment))
        }
    }
}
