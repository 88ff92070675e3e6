/*
 * Shows the stores from AppState.stores both as markers on a MapView and as a list in a bottom
 * peek panel, and lets the user pick, filter, locate or call a store. setupViews wires the click
 * listeners, which pass integer codes to StoreListClickListener and StoreActionClickListener,
 * loads stores and services through StoreViewModel, and starts the map. onMapReady later draws the
 * markers with addStoreMarkers, while StoreListScrollListener reads the lazily measured sizes
 * below and writes scrollHeight. The selected store lives in viewModel.storeList and
 * binding.store, which navigateBack clears before it lets the screen close.
 */
package tw.com.rensatix.petpark.ui.store

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import appbar.ToolbarConfig
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import graphics.ContextDrawables
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.base.CartLoadCoroutine
import tw.com.rensatix.petpark.data.StoreBean
import tw.com.rensatix.petpark.data.StoreServicesData
import tw.com.rensatix.petpark.data.TWAddressDataBean
import tw.com.rensatix.petpark.ui.store.viewmodel.LoadDataCoroutine
import tw.com.rensatix.petpark.ui.store.viewmodel.ServicesDataSetter
import tw.com.rensatix.petpark.databinding.FragmentStoreListBinding
import tw.com.rensatix.petpark.ui.payment.CallbackDispatcher
import tw.com.rensatix.petpark.ui.store.adapter.StoreAdapter
import tw.com.rensatix.petpark.ui.store.adapter.StoreAvailableServiceForListAdapter1
import tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel
import tw.com.rensatix.petpark.ui.store.viewmodel.TextOrCityValidator
import tw.com.rensatix.petpark.utils.AppState

class StoreListFragment : BaseBindingFragment<FragmentStoreListBinding>(),
    OnMapReadyCallback {

    val viewModel by viewModels<StoreViewModel>()
    val storeAdapter by lazy(StoreAdapterProvider(this))
    var googleMap: GoogleMap? = null
    var selectedMarker: Marker? = null
    /**
     * 58% of the screen height in pixels, the tallest the peek panel gets; on a 2000 px screen
     * this is 1160.
     */
    val maxPeekHeight by lazy { (Resources.getSystem().displayMetrics.heightPixels * 0.58).toInt() }
    /**
     * 64 dp in pixels, the scrollbar's top offset; at density 3 this is 192 px, and
     * scrollbarRightMargin's 4 dp becomes 12 px.
     */
    val topMargin by lazy { (64 * Resources.getSystem().displayMetrics.density).toInt() }
    val scrollbarRightMargin by lazy { (4 * Resources.getSystem().displayMetrics.density).toInt() }
    /**
     * Minimum peek panel height, taken from the list's width, or from the screen width when the
     * list is not laid out yet; being lazy, whichever value is read first is kept.
     */
    val collapsedHeight by lazy {
        binding.storeRecycler.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
    }
    /**
     * Natural height of one store row: a row is inflated and measured at exactly the list's width
     * with no height limit, once, on first read.
     */
    val singleItemHeight by lazy {
        val itemView = LayoutInflater.from(requireContext())
            .inflate(R.layout.item_store_list_2, binding.storeRecycler, false)
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            binding.storeRecycler.width,
            View.MeasureSpec.EXACTLY
        )
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        itemView.measure(widthSpec, heightSpec)

        itemView.measuredHeight
    }
    /**
     * Track length for the scrollbar; 0 means unset, and StoreListScrollListener fills it in on
     * first use.
     */
    var scrollHeight: Int = 0
    private val labelAdapter = StoreAvailableServiceForListAdapter1()

    override fun getLayoutId(): Int = R.layout.fragment_store_list

    override fun refreshView() {
        // While useOptionFilter is true the default filter icon is shown, otherwise the selected
        // one.
        viewModel.useOptionFilter.observe(this) { isLoading ->
            binding.filterIv.setImageResource(
                if (isLoading) R.drawable.ic_filter_default_icon else R.drawable.ic_filter_selected_icon
            )
        }
    }

    override fun getViewModel(): ScopedViewModel? = null

    override fun getAppBarData(): ToolbarConfig? = null

    override fun initArguments(arguments: Bundle) {

    }

    override fun setupViews() {

        observeViewModel(viewModel)
        binding.vm = viewModel
        binding.mapView.getMapAsync(this)
        binding.storeRecycler.adapter = storeAdapter
        storeAdapter.setList(AppState.stores)
        binding.closeIv.setOnClickListener(StoreListClickListener(this, 0))
        binding.personalDeliveryServiceTv.setOnClickListener(
            StoreListClickListener(
                this,
                1
            )
        )
        binding.lineIv.setOnClickListener(StoreListClickListener(this, 2))
        binding.locationIv.setOnClickListener(
            StoreActionClickListener(
                this,
                0
            )
        )
        binding.phoneIv.setOnClickListener(
            StoreActionClickListener(
                this,
                1
            )
        )
        binding.clearStoreTv.setOnClickListener(
            StoreListClickListener(
                this,
                3
            )
        )
        binding.selectedStoreCt.setOnClickListener(
            StoreListClickListener(
                this,
                4
            )
        )
        binding.run {

            labelRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            labelRecycler.adapter = labelAdapter

            // 設置滑動邏輯
            storeRecycler.addOnScrollListener(StoreListScrollListener(this@StoreListFragment))
        }

        with(viewModel) {
            // With stores already cached in AppState nothing is loaded here; only an empty or null
            // cache triggers loadStoreList, whose result goes to StoreListLoadedCallback.
            if (AppState.stores.isNullOrEmpty().not()) {

            } else {
                loadStoreList {
                    StoreListLoadedCallback(this@StoreListFragment).invoke(it as List<StoreBean>)
                }
            }
        }

        binding.trackMyLocationIv.setOnClickListener(
            StoreListClickListener(
                this,
                5
            )
        )

        with(viewModel) {
            launchRequest(
                { LoadDataCoroutine(this@with).load() },
                { ServicesDataSetter(this@with).invoke(it as StoreServicesData) },
                TextOrCityValidator.TEXT_A,
            )
        }

        loadStores(false)

        binding.filterIv.setOnClickListener(StoreListClickListener(this, 6))


        // A MapView needs its host's lifecycle forwarded by hand: creation, start and resume are
        // sent here, and onResume, onPause and onDestroy below forward the later steps.
        binding.mapView.onCreate(null)
        binding.mapView.onStart()
        binding.mapView.onResume()
        // Runs the locate-me listener once the map has been started.
        binding.trackMyLocationIv.performClick()
    }


    /**
     * The loaded TWAddressDataBean's city list, or an empty list when it has none, is handed to
     * StoreListUpdater, with ToastMessageHandler as the third argument and showLoading set to
     * false.
     */
    internal fun loadStores(
        requestLocation: Boolean,
    ) {
        // The filter's city list: the Taiwan cities with their regions.
        viewModel.launchRequest(
            { CartLoadCoroutine(viewModel).invoke(this) },
            { StoreListUpdater(this).invoke((it as TWAddressDataBean).city.orEmpty()) },
            ToastMessageHandler(this),
            showLoading = false,
        )
    }

    /**
     * Keeps the map for later marker redraws, draws every store with the plain icon and the
     * first-store camera move, then sets CallbackDispatcher, holding that same icon, as the marker
     * click handler.
     */
    override fun onMapReady(mapReady: GoogleMap) {
        googleMap = mapReady
        val storeIcon = ContextDrawables.bitmapDescriptorFromResource(requireContext(), R.drawable.ic_big_store_icon)
        addStoreMarkers(storeIcon, false, null, null)
        googleMap?.setOnMarkerClickListener(
            CallbackDispatcher(
                17,
                this,
                storeIcon
            )
        )
    }

    /**
     * Redraws all store markers: the map is cleared, then one marker per AppState store is added,
     * with the street as snippet so click handlers can find the store again. While googleMap is
     * null nothing is drawn.
     */
    internal fun addStoreMarkers(
        storeBitmapDescriptor: BitmapDescriptor?,
        isSelect: Boolean? = false,
        cityModel: StoreBean? = null,
        storeBitmapDescriptorSelect: BitmapDescriptor? = null
    ) {

        googleMap?.clear()
        AppState.stores.forEachIndexed { index, item ->
            val latLng = LatLng(item.lat?.toDoubleOrNull() ?: 0.0, item.lng?.toDoubleOrNull() ?: 0.0)

            val markerOptions = MarkerOptions()
                .position(latLng)
                .snippet(item.street)

            // Only when isSelect is true does the store with cityModel's entity_id get the
            // selected icon; null or false leaves every marker on storeBitmapDescriptor.
            if (isSelect == true && cityModel?.entity_id == item.entity_id) {
                markerOptions.icon(storeBitmapDescriptorSelect)
            } else {
                markerOptions.icon(storeBitmapDescriptor)
            }

            googleMap?.addMarker(markerOptions)

            // When isSelect is false the camera centers on the first store at zoom 14; a null or
            // unparsable coordinate throws here and is ignored, leaving the camera where it was. A
            // null isSelect skips this move too.
            if (isSelect == false && index == 0) {
                try {
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(LatLng(item.lat!!.toDouble(), item.lng!!.toDouble()), 14f)
                    )
                } catch (e: Exception) {

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Exceptions from forwarding to the MapView are ignored, here and in onPause and
        // onDestroy.
        try {
            binding.mapView.onResume()
        } catch (e: Exception) {

        }
    }

    override fun onPause() {
        super.onPause()
        try {
            binding.mapView.onPause()
        } catch (e: Exception) {

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            binding.mapView.onDestroy()
        } catch (e: Exception) {

        }
    }

    override fun refreshOnResume() {
        // Logs a screen_view event with this screen's name and class on each resume refresh.
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "門市據點頁")
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, "StoreListFragment")
            })
    }

    override fun navigateBack() {
        // Back first clears a selected store and its details; only with nothing selected does the
        // screen navigate back.
        if (viewModel.storeList.value != null) {
            viewModel.storeList.value = null
            binding.store = null
        } else {
            super.navigateBack()
        }
    }
}
