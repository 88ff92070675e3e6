package tw.com.rensatix.petpark.ui.shopping

import android.Manifest
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.datastore.preferences.protobuf.o0_2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.kongzue.dialogx.dialogs.CustomDialog
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import permission.PermissionUtils
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.NearStore
import tw.com.rensatix.petpark.databinding.FragmentSettingStoreBinding
import tw.com.rensatix.petpark.ui.member.SearchEditorActionListener
import tw.com.rensatix.petpark.ui.shopping.viewmodel.StoreSearchViewModel
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.PermissionResultHandler

/**
 * Screen for setting the delivery address and pickup store, backed by StoreSearchViewModel.
 */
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
        settingStoreViewModel.loadCities(
            CityListLoadedCallback(this),
            StoreSettingMessageLambda(this),
            true
        )

        // headText is updated before onSearchTextChanged runs on every change. A null input stores
        // null.
        binding.deliveryAddressIlv.setListenCallback { s ->
            settingStoreViewModel.headText.value = s?.toString()
            settingStoreViewModel.onSearchTextChanged()
        }
        binding.deliveryAddressIlv.setEditDone(SearchEditorActionListener(this, 2))
        binding.otherAnimalFl.setOnClickListener {
            requestLocationPermission(this@SettingStoreFragment)
        }
        // The store list is requested only when AppState.stores is null or empty, so an already
        // loaded list is reused.
        if (AppState.stores.isNullOrEmpty()) {
            settingStoreViewModel.loadStoreList(StoreListLoadedCallback)
        }
        binding.cityFl.setOnClickListener {
            settingStoreViewModel.showCities()
        }
    }

    override fun getAppBarData(): ToolbarConfig? {
        return ToolbarConfig(
            R.drawable.ic_chevron_left,
            resources.getString(R.string.shopping_set_address)
        )
    }


    companion object {
        fun showStoreDialog(
            fragment: SettingStoreFragment,
            store: List<NearStore>
        ) {
            // Shows the nearby stores as a cancelable bottom dialog over a black30 mask.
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
         * Requests both fine and coarse location. The outcome is stored in
         * LocationUtils.isLocationGranted.
         */
        fun requestLocationPermission(fragment: SettingStoreFragment) {
            // Local to one request, so doOnUseLocation runs at most once per request even if the
            // granted result arrives more than once.
            var requestPermission = false
            val permissionRequest = o0_2(fragment.requireActivity())
            permissionRequest.w(
                PermissionUtils.toList(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            )
            permissionRequest.u = PermissionResultHandler()
            permissionRequest.C { allGranted, _, _ ->
                if (allGranted) {
                    LocationUtils.isLocationGranted = true
                    if (!requestPermission) {
                        requestPermission = true
                        fragment.settingStoreViewModel.doOnUseLocation()
                    }
                } else {
                    // Any denial clears the granted flag and hides the location sheet.
                    LocationUtils.isLocationGranted = false
                    fragment.settingStoreViewModel.hideLocationSheet()
                }
            }
        }
    }
}
