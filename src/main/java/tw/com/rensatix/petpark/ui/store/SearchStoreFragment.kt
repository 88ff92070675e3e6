/*
 * Shows every store in AppState.stores both as markers on a Google map and as a list, and offers a
 * keyword search box. setupViews binds the view model, fills the list and asks for the map
 * asynchronously. When the map arrives, onMapReady places one marker per store and sets a marker
 * click listener. It then requests the location permissions through XXPermissions, with
 * PaymentSdkInitializer(this, 20) receiving the result. Back handling has two steps: a shown store
 * is cleared first, and the screen is left only after that.
 */
package tw.com.rensatix.petpark.ui.store

import android.os.Bundle
import com.hjq.permissions.XXPermissions
import androidx.fragment.app.viewModels
import callbacks.PaymentSdkInitializer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import graphics.ContextDrawables
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentSearchStoreBinding
import tw.com.rensatix.petpark.ui.member.SearchEditorActionListener
import tw.com.rensatix.petpark.ui.store.adapter.StoreAdapter
import tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.PermissionResultHandler

class SearchStoreFragment : BaseBindingFragment<FragmentSearchStoreBinding>(),
	OnMapReadyCallback {
	/**
	 * storeList acts as the selected store here: a non-null value means a store is on display.
	 */
	val viewModel: StoreViewModel by viewModels()
	var map: GoogleMap? = null

	override fun getLayoutId(): Int = R.layout.fragment_search_store
	override fun getAppBarData(): ToolbarConfig? = null

	override fun getViewModel(): ScopedViewModel? = null

	override fun navigateBack() {
		// The first back press only clears the store from the view model and the binding, and the
		// next press leaves the screen.
		if (viewModel.storeList.value != null) {
			viewModel.storeList.value = null
			binding.store = null
		} else {
			super.navigateBack()
		}
	}

	override fun initArguments(bundle: Bundle) {

	}

	override fun refreshOnResume() {
	}

	/**
	 * Lazy, so the adapter is built when setupViews first reads it, after the fragment is
	 * attached.
	 */
	val storeAdapter by lazy {
		StoreAdapterInitializer(this)() as StoreAdapter
	}

	override fun onMapReady(googleMap: GoogleMap) {
		map = googleMap
		val icon =
			ContextDrawables.bitmapDescriptorFromResource(requireContext(), R.drawable.ic_big_store_icon)
		// Every marker shares one icon and carries the store's street as its snippet.
		AppState.stores.forEach {
			// Coordinates arrive as strings, and a null or unparsable value becomes 0.0. For
			// example, lat "25.03" with lng "abc" places the marker at (25.03, 0.0).
			val existingLatLng = LatLng(it.lat?.toDoubleOrNull() ?: 0.0, it.lng?.toDoubleOrNull() ?: 0.0)
			val markerOptions =
				MarkerOptions().position(existingLatLng).icon(icon).snippet(it.street)
			map?.addMarker(markerOptions)
		}
		// The click listener is set only after all markers are added.
		map?.setOnMarkerClickListener(StoreMarkerAndItemClickListener(this))
		// Ask for the location permissions once the map is ready
		XXPermissions.with(requireActivity())
			.interceptor(PermissionResultHandler())
			.permission(
				listOf(
					"android.permission.ACCESS_FINE_LOCATION",
					"android.permission.ACCESS_COARSE_LOCATION"
				)
			)
			.request(PaymentSdkInitializer(this, 20))
	}

	override fun setupViews() {
		observeViewModel(viewModel)
		binding.vm = viewModel
		val mapFragment = childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment
		// The map is filled only in onMapReady, so map stays null until this callback fires.
		mapFragment.getMapAsync(this)
		val rv = binding.storeRecycler
		rv.adapter = storeAdapter
		// The list and the markers both read AppState.stores, so they show the same stores.
		storeAdapter.setList(AppState.stores)
		binding.backIv.setOnClickListener {
			navigateBack()
		}
		binding.keyWordEdt.setOnEditorActionListener(
			SearchEditorActionListener(
				this,
				3
			)
		)
	}
}
