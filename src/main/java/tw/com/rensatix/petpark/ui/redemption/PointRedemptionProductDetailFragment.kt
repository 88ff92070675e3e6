/*
 * Shows one point-redemption item from the navigation args: an image banner, an HTML description,
 * the label price and the user's point balance. The exchange button is enabled or relabelled from
 * stock and balance. The view model and the args are both lazy and are resolved on first use
 * through getRedemptionViewModel and getArgs. setupViews registers with EventBus, fills the views
 * and requests product data by SKU. For a logged-in user it then uses the balance cached in
 * AppState, or fetches the point account (or the profile first), and ExchangeStateLambda applies a
 * fetched account.
 */
package tw.com.rensatix.petpark.ui.redemption

import tw.com.rensatix.petpark.data.ProductsListBean

import tw.com.rensatix.petpark.data.MyProfile

import app.graphql2.PointAccountFind

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavArgsLazy
import com.google.firebase.analytics.FirebaseAnalytics
import com.kongzue.dialogx.dialogs.CustomDialog
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import org.greenrobot.eventbus.EventBus
import app.product.ProductPicAdapter
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.databinding.FragmentPointRedemptionProductDetailBinding
import tw.com.rensatix.petpark.ui.login.viewmodel.DialogBinder
import tw.com.rensatix.petpark.ui.message.DispatchingListener
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.FormatUtils
import androidx.core.content.ContextCompat
import points.PointRedemptionViewModel
import appbar.ToolbarConfig

class PointRedemptionProductDetailFragment : BaseBindingFragment<FragmentPointRedemptionProductDetailBinding>() {

	@JvmField
	var product: ProductBean? = null

	/**
	 * Assigned once in init; the view model itself is only built on the first read of value.
	 */
	@JvmField
	val viewModel: Lazy<PointRedemptionViewModel>

	init {
		val fragmentProvider = FragmentProviderLambda(this)
		// A lazy without locking; the one instance is shared by the store, extras and factory
		// lambdas, so all three resolve the same owner.
		val ownerLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerLambda(fragmentProvider))
		viewModel = createViewModelLazy(
			PointRedemptionViewModel::class,
			ViewModelStoreLambda(ownerLazy),
			CreationExtrasLambda(ownerLazy),
			ViewModelFactoryLambda(this, ownerLazy)
		)
	}

	@JvmField
	val navArgs: NavArgsLazy<PointRedemptionProductDetailFragmentArgs> = NavArgsLazy(
		PointRedemptionProductDetailFragmentArgs::class,
		NavArgsArgumentsLambda(this)
	)
	/**
	 * Banner image list; setupViews appends the item's single picture, which is why the counter
	 * below is fixed at 1/1.
	 */
	@JvmField
	val imageUrls: ArrayList<String> = ArrayList()

	fun getArgs(): PointRedemptionProductDetailFragmentArgs = navArgs.value

	fun getRedemptionViewModel(): PointRedemptionViewModel = viewModel.value

	override fun getViewModel(): ScopedViewModel = getRedemptionViewModel()

	override fun getLayoutId(): Int = R.layout.fragment_point_redemption_product_detail

	override fun refreshOnResume() {
		// The screen name joins a fixed prefix with the item's name, so each redeemable item is
		// reported as a separate screen.
		val analytics = FirebaseAnalytics.getInstance(requireContext())
		val screenName = Bundle().apply {
			putString("screen_name", "點數換購_商品詳情頁__${getArgs().redeem.name}")
			putString("screen_class", "PointRedemptionProductDetailFragment")
		}
		analytics.logEvent("screen_view", screenName)
	}

	override fun setupViews() {
		// Guarded because EventBus throws if the same subscriber is registered twice, as a
		// repeated setupViews call would do.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this)
		}

		binding.setRedeem(getArgs().redeem)
		binding.appBar.tvRight.setTextColor(requireContext().getResources().getColor(R.color.green_6CAD1F))
		val webViewSetting = binding.pointRedemptionProductIntroduceWeb
		webViewSetting.setVerticalScrollBarEnabled(false)
		val helpWebSetting = webViewSetting.getSettings()
		// -1 is WebSettings.LOAD_DEFAULT, the normal cache behaviour.
		helpWebSetting.setCacheMode(-1)
		helpWebSetting.setJavaScriptCanOpenWindowsAutomatically(true)
		helpWebSetting.setAllowFileAccessFromFileURLs(true)
		helpWebSetting.setUserAgentString("User-Agent:Android")
		helpWebSetting.setUseWideViewPort(true)
		helpWebSetting.setSupportZoom(true)
		helpWebSetting.setBuiltInZoomControls(true)
		helpWebSetting.setLoadsImagesAutomatically(true)
		helpWebSetting.setBuiltInZoomControls(false)
		helpWebSetting.setDefaultTextEncodingName("utf-8")

		// Prefers description when it is non-null and non-empty, otherwise falls back to desc; a
		// null result becomes an empty string, so the log and the HTML wrapping below never see
		// null.
		var descValue = if (getArgs().redeem.description != null && getArgs().redeem.description!!.length != 0) {
			getArgs().redeem.description
		} else {
			getArgs().redeem.desc
		}
		if (descValue == null) descValue = ""
		Log.d("descValue-detail", descValue!!)

		// Wrap the description into a page that fits the screen width, with line breaks as <br>
		webViewSetting.loadDataWithBaseURL(
			null,
			"<!DOCTYPE html><html><head><meta charset='UTF-8'><meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0'><style type='text/css'>img{width:100% !important;}</style></head><body style='margin:0;padding:0;'>{%s}</body></html>".replace(
				"{%s}",
				"<style>" + "body { font-size: 15px; " + "color: #404040; " + "}" + "</style>" + descValue.replace("\n", "<br>")
			),
			"text/html",
			"charset=UTF-8",
			null
		)
		// picVp is shown only when redeemedAmount equals remainRedeemAmount, which includes the
		// case where both are null.
		if (getArgs().redeem.redeemedAmount == getArgs().redeem.remainRedeemAmount) {
			binding.picVp.setVisibility(View.VISIBLE)
		} else {
			binding.picVp.setVisibility(View.GONE)
		}
		binding.exchangeBtn.setOnClickListener(ExchangeClickListener(this, 0))
		binding.appBar.tvRight.setOnClickListener(ExchangeClickListener(this, 1))
		imageUrls.add(getArgs().redeem.pic)
		binding.pageTv.setVisibility(View.GONE)
		binding.pointRedemptionProductBannerVp.setAdapter(ProductPicAdapter(0))
		binding.pointRedemptionProductBannerVp.registerOnPageChangeCallback(PageChangeCallback(this))
		binding.pointRedemptionProductBannerVp.setOnPageClickListener(DispatchingListener(this, 6))
		binding.pointRedemptionProductBannerVp.create(imageUrls)
		binding.pageTv.setText("1/1")
		// The original price is written only when labelPrice is above 0; a null price counts as 0
		// and leaves the view untouched.
		if ((getArgs().redeem.labelPrice ?: 0) > 0) {
			CommonHelpers.setConcatenatedText(
				"$",
				FormatUtils.formatInteger(getArgs().redeem.labelPrice ?: 0),
				binding.pointRedemptionProductOriginalCost
			)
		}
		// Queries by the item's SKU, or an empty SKU when none is set; the result is cast to
		// ProductsListBean before LoadProductItemsLambda handles it.
		getRedemptionViewModel().queryProductsBySkus(
			"default", getArgs().redeem.itemSku ?: "",
			{ LoadProductItemsLambda(this).invoke(it as ProductsListBean?) }, ShowMessageOnFailure(this), false
		)

		// Nothing below runs for guests, so the balance and the button keep whatever state they
		// had before this point.
		if (AppState.isLoggedIn) {
			if (AppState.pointBalance.getValue() != null) {
				binding.pointTv.refreshCenterText(FormatUtils.formatInteger(AppState.pointBalance.getValue()!!))
				// A remaining amount that is 0 or null counts as finished, so the button is disabled
				// and shows the finished label.
				if ((getArgs().redeem.remainRedeemAmount ?: 0) > 0) {
					// A null point cost counts as 0, so any cached balance enables the button.
					if (AppState.pointBalance.getValue()!! >= (getArgs().redeem.point ?: 0)) binding.exchangeBtn.setEnabled(true)
					else {
						binding.exchangeBtn.setEnabled(false)
						binding.exchangeBtn.setText(getResources().getString(R.string.point_not_enough))
					}
				} else {
					binding.exchangeBtn.setEnabled(false)
					binding.exchangeBtn.setText(getResources().getString(R.string.point_redeem_finished))
				}
			} else {
				// Without a cached balance, the point account is fetched for the profile's name
				// attribute; only the first account found reaches ExchangeStateLambda, and null
				// reaches it when the list is empty or missing.
				if (AppState.profile.getValue() != null) {
					getRedemptionViewModel().loadMemberOrders(
						AppState.profile.getValue()!!.getAttributeValue("name") ?: "",
						{ ExchangeStateLambda(this).invoke((it as app.graphql2.PointAccountData?)?.findPointaccount?.firstOrNull()) },
						ShowMessageOnSelect(this)
					)
				} else {
					// With no profile yet, the profile is loaded first and ProfileLoadedLambda
					// handles the result.
					getRedemptionViewModel().loadMemberProfile({ ProfileLoadedLambda(this).invoke(it as MyProfile?) }, ShowMessageOnDone(this), false)
				}
			}
		}
	}

	/**
	 * Back chevron on the left, an empty title, and right-side text whose tap goes to
	 * ExchangeClickListener with argument 1.
	 */
	override fun getAppBarData(): ToolbarConfig = ToolbarConfig(R.drawable.ic_chevron_left, "", "規則說明", true)

	override fun initArguments(args: Bundle) {}

	companion object {
		@JvmStatic
		fun showCustomDialog(fragment: PointRedemptionProductDetailFragment, type: String) {
			// Shows a non-cancelable, bottom-aligned dialog over the mask colour, with its content
			// bound by DialogBinder for the given type.
			CustomDialog.show(DialogBinder(fragment, type))
				.setCancelable(false)
				.setAlign(CustomDialog.ALIGN.BOTTOM)
				.setMaskColor(ContextCompat.getColor(fragment.requireContext(), R.color.mask))
		}
	}
}
