/*
 * Shows the details of one store that arrives through the navigation arguments. It shows the info
 * sections, a grid of available services, a single-marker map and two action links. setupViews
 * copies the store into the view model and the binding. It hides empty sections and asks for the
 * map. It then drives the embedded MapView through onCreate, onStart and onResume by hand.
 * onPause, onResume and onDestroy pass on the matching MapView calls, and each call ignores any
 * exception it throws. refreshOnResume logs a Firebase screen_view named after the store.
 */
package tw.com.rensatix.petpark.ui.store

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import extensions.hideView
import extensions.setImageTintResource
import extensions.showView
import graphics.ContextDrawables
import com.hjq.permissions.XXPermissions
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentStoreDetailBinding
import tw.com.rensatix.petpark.ui.store.adapter.StoreAvailableServiceAdapter
import tw.com.rensatix.petpark.ui.store.viewmodel.StoreViewModel

class StoreDetailFragment : BaseBindingFragment<FragmentStoreDetailBinding>(),
	OnMapReadyCallback {

	val viewModel: StoreViewModel by viewModels()

	val args by navArgs<StoreDetailFragmentArgs>()

	private var map: GoogleMap? = null

	override fun getLayoutId(): Int = R.layout.fragment_store_detail

	override fun getViewModel(): ScopedViewModel? = null

	override fun initArguments(bundle: Bundle) {
	}

	override fun refreshOnResume() {
		FirebaseAnalytics.getInstance(requireContext()).logEvent(
			FirebaseAnalytics.Event.SCREEN_VIEW,
			Bundle().apply {
				// The store name is appended to a fixed prefix, so each store reports its own
				// screen name.
				putString(FirebaseAnalytics.Param.SCREEN_NAME, "門市資訊頁_" + args.store.store_name)
				putString(FirebaseAnalytics.Param.SCREEN_CLASS, "StoreDetailFragment")
			})
	}

	// 在地圖準備好時添加標記
	override fun onMapReady(googleMap: GoogleMap) {
		map = googleMap
		val icon =
			ContextDrawables.bitmapDescriptorFromResource(requireContext(), R.drawable.ic_big_store_icon_green)
		// A null or unparsable coordinate falls back to 0.0, as in the search screen. The camera
		// then centres on that point at zoom 16.
		val existingLatLng =
			LatLng(args.store.lat?.toDoubleOrNull() ?: 0.0, args.store.lng?.toDoubleOrNull() ?: 0.0)
		val markerOptions = MarkerOptions()
			.position(existingLatLng) // 設置標記位置
			.icon(icon)
			.snippet(args.store.street)

		// 在地圖上添加標記
		map?.addMarker(markerOptions)

		// 將相機移動到新的位置
		map?.moveCamera(CameraUpdateFactory.newLatLngZoom(existingLatLng, 16f))

		// The permission is only checked here, never requested. The my-location layer is turned on
		// only when the permission is held, because enabling it without permission throws a
		// SecurityException. The built-in locate button stays hidden.
		if (XXPermissions.isGranted(
				requireContext(),
				listOf(
					"android.permission.ACCESS_FINE_LOCATION",
					"android.permission.ACCESS_COARSE_LOCATION"
				)
			)
		) {
			map?.apply {
				isMyLocationEnabled = true
				uiSettings.isMyLocationButtonEnabled = false
			}
		}
	}


	override fun setupViews() {
		observeViewModel(viewModel)
		// storeList is set before the checks below, which read the store back from it.
		viewModel.storeList.value = args.store
		val parking =
			viewModel.storeList.value?.parkingDetail().isNullOrEmpty()
		val tra = viewModel.storeList.value?.public_transportation.isNullOrEmpty()
		val certs =
			viewModel.storeList.value?.getAllCerts().isNullOrEmpty()
		// When all three are empty the whole info block is hidden. Otherwise each part is hidden
		// on its own. For example, empty parking, some transport and no certificates leaves only
		// trafficInfoLy visible.
		if (parking && tra && certs) {
			binding.infoLayout.visibility = View.GONE
		} else {
			binding.parkCarInfoLy.visibility = if (parking) View.GONE else View.VISIBLE
			binding.trafficInfoLy.visibility = if (tra) View.GONE else View.VISIBLE
			binding.Certs.visibility = if (certs) View.GONE else View.VISIBLE
		}
		binding.vm = viewModel
		binding.store = args.store
		// The divider shows when the store has either a grooming phone number or grooming hours.
		if (args.store.tel_pet_grooming.isNullOrEmpty() && args.store.getGroomingHour().isNullOrEmpty()) {
			binding.centerLine.visibility = View.GONE
		} else {
			binding.centerLine.visibility = View.VISIBLE
		}
		binding.appBar.ivLeft.setImageTintResource(R.color.black_2a)
		binding.mapView.getMapAsync(this)
		if (args.store.available_services.isNullOrEmpty()) {
			binding.serviceLl.hideView()
		} else {
			val serviceItemAdapter = StoreAvailableServiceAdapter()
			// The services are laid out four per row.
			binding.serviceItemRecycler.layoutManager = GridLayoutManager(requireContext(), 4)
			binding.serviceItemRecycler.adapter = serviceItemAdapter
			serviceItemAdapter.setList(args.store.available_services)
		}
		// The second argument tells the two click targets apart within StoreDetailClickListener.
		binding.storeLineTv.setOnClickListener(StoreDetailClickListener(this, 0))
		// Personal delivery loads CMS page 25 and opens store setting or fast shopping.
		binding.personalDeliveryServiceTv.setOnClickListener(StoreDetailClickListener(this, 1))
		// Only the exact string "1" shows the delivery link. Any other value, null included, hides
		// it.
		if (args.store.is_deliverable == "1") {
			binding.personalDeliveryServiceTv.showView()
		} else {
			binding.personalDeliveryServiceTv.hideView()
		}
		// The MapView is started with no saved state, after getMapAsync is already registered.
		binding.mapView.onCreate(null)
		binding.mapView.onStart()
		binding.mapView.onResume()
	}

	override fun onDestroy() {
		super.onDestroy()
		try {
			// Any failure while passing lifecycle calls on to the MapView is swallowed, so it
			// can't crash teardown.
			binding.mapView.onDestroy()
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

	override fun onResume() {
		super.onResume()
		try {
			binding.mapView.onResume()
		} catch (e: Exception) {
		}
	}

	/**
	 * The toolbar shows the store-information title and a back chevron. setupViews tints that
	 * chevron black.
	 */
	override fun getAppBarData(): ToolbarConfig {
		return ToolbarConfig(
			text = resources.getString(R.string.store_store_information),
			leftIconRes = R.drawable.ic_chevron_left
		)
	}

}
