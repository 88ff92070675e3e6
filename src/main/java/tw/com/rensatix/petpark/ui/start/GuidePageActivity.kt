/*
 * Runs the first-launch guide, a three-page banner that introduces the app and asks for location
 * and then notification permissions before the login screen. initViews sizes the page indicator,
 * fills guidePages, wires the skip and next buttons, configures the banner and finally hands it
 * the pages. The next button reads the banner's current item as an index into guidePages, so the
 * list order must match the page order. Leaving by either button goes through navigateToLogin,
 * which sets the FIRST_TIME_USE flag to false and closes this screen.
 */
package tw.com.rensatix.petpark.ui.start

import app.product.ProductPicAdapter
import android.content.Intent
import com.hjq.permissions.XXPermissions
import click.ClickGuard
import com.evnevo.android.booster.commons.ui.AppBindingActivity
import org.greenrobot.eventbus.EventBus
import permission.GuidePermissionCallback
import app.storage.MmkvJsonStore
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.GuidePageBean
import tw.com.rensatix.petpark.databinding.ActivityGuidePageBinding
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.ui.member.TaggedClickListener
import tw.com.rensatix.petpark.ui.message.DispatchingCallback
import tw.com.rensatix.petpark.utils.PermissionResultHandler
import app.util3.CommonUtils
import com.evnevo.android.booster.commons.viewmodel.HomeDeliveryErrorCallback

class GuidePageActivity : AppBindingActivity<ActivityGuidePageBinding>() {
    companion object {
        const val FIRST_PAGE_INDEX = 0
    }

    override val layoutId: Int
        get() = R.layout.activity_guide_page

    override fun initViews() {
        // The indicator size arguments are dp values converted to pixels: the third is 25dp and
        // the other three are 8dp.
        val checkedWidth = CommonUtils.dpToPx(this, 25.0f)
        val normalSize = CommonUtils.dpToPx(this, 8.0f)
        val indicator = binding.indicatorView
        val spacing = CommonUtils.dpToPx(this, 7.5f)
        // The gap is applied only when it is non-negative, and a redraw is posted so the new gap
        // shows.
        if (spacing >= 0) {
            indicator.setIndicatorGap(spacing)
            indicator.postInvalidate()
        }
        indicator.g()
        indicator.setIndicatorSize(normalSize, normalSize, checkedWidth, normalSize)
        binding.guidePageBanner.setIndicatorView(binding.indicatorView)
        val pages = guidePages
        // The first page lists no permissions (null), so the next button moves straight past it.
        pages.add(
            GuidePageBean(
                getString(R.string.splash_step_first_title),
                getString(R.string.splash_step_first_content),
                "",
                null,
                getString(R.string.splash_next_step),
                true,
                2131231021,
                "",
                R.color.warm_yellow
            )
        )
        // The second page asks for fine and coarse location together in one request.
        pages.add(
            GuidePageBean(
                getString(R.string.splash_step_second_title),
                getString(R.string.splash_step_second_content),
                "",
                mutableListOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                ),
                getString(R.string.splash_next_step),
                false,
                2131231022,
                "",
                R.color.white
            )
        )
        // The third page is the last, so its notification request is made with hasNextPage false.
        pages.add(
            GuidePageBean(
                getString(R.string.splash_step_third_title),
                getString(R.string.splash_step_third_content),
                "",
                mutableListOf(
                    "android.permission.POST_NOTIFICATIONS"
                ),
                getString(R.string.splash_next_step),
                false,
                2131231023,
                "",
                R.color.warm_yellow
            )
        )
        // The click goes through only when ClickGuard.isClickAllowed accepts the view.
        binding.skippedTv.setOnClickListener { view ->
            if (ClickGuard.isClickAllowed(view)) {
                navigateToLogin()
            }
        }
        binding.convert.setOnClickListener(TaggedClickListener(3))
        binding.nextStepTv.setOnClickListener { view ->
            if (ClickGuard.isClickAllowed(view)) {
                binding.guidePageBanner.let { banner ->
                    val currentItem = banner.currentItem
                    val maxIndex = pages.size - 1
                    val currentBean = pages[currentItem]
                    // With three pages maxIndex is 2, so hasNextPage is true on items 0 and 1 and
                    // false on item 2.
                    val hasNextPage = maxIndex != currentItem
                    val requiredPermissions = currentBean.permissionsName
                    // When the page has permissions, the banner is not moved here.
                    // GuidePermissionCallback gets whether a next page exists and the current
                    // index, and handles what follows the request.
                    if (!requiredPermissions.isNullOrEmpty()) {
                        // Ask for this page's permissions before moving on
                        val builder = XXPermissions.with(this)
                        builder.interceptor(PermissionResultHandler())
                        builder.permission(currentBean.permissionsName)
                        builder.request(GuidePermissionCallback(hasNextPage, this, currentItem))
                    } else if (hasNextPage) {
                        banner.setCurrentItem(currentItem + 1)
                    } else {
                        navigateToLogin()
                    }
                }
            }
        }
        val pageMargin = CommonUtils.dpToPx(this, 10.0f)
        val banner = binding.guidePageBanner
        banner.setIndicatorView(binding.indicatorView)
        banner.x.a().n.c = 0
        banner.x.a().n.b = 4
        banner.x.a().n.g = CommonUtils.dpToPx(this, 4.0f)
        banner.x.a().n.h = CommonUtils.dpToPx(this, 8.0f)
        banner.x.a().n.apply {
            this.i = pageMargin
            this.j = pageMargin * 2
        }
        // The adapter and the page listeners are set before create(pages) hands the list to the
        // banner.
        banner.adapter = ProductPicAdapter(2)
        banner.setOnPageClickListener(DispatchingCallback(8))
        banner.registerOnPageChangeCallback(HomeDeliveryErrorCallback())
        banner.create(pages)
    }

    val guidePages = arrayListOf<GuidePageBean>()

    /**
     * Stores FIRST_TIME_USE as false in MMKV before opening LoginActivity, then finishes this
     * activity so back navigation does not return to the guide.
     */
    fun navigateToLogin() {
        MmkvJsonStore.mmkv.putBoolean("FIRST_TIME_USE", false)
        val intent = Intent(context, LoginActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing LoginActivity in the task, and the activities
        // above it are closed.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when registered, and any exception is ignored so that destruction still
        // completes.
        try {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
        } catch (e: Exception) {
        }
    }
}
