/*
 * Shows the signed-in member's barcode card and membership level. setupViews takes the profile
 * from AppState.profile when one is cached and fills the name, avatar, barcode and level directly;
 * otherwise it asks MemberRecordsViewModel to load the profile and passes the result to
 * MemberBarCodeProfileCallback. Level data comes either from AppState.memberLevel or from a lookup
 * by mobile number. showMemberLevel then styles the card for the member class and prints its
 * validity range. The two date formatters are created in setupViews, so setupViews must run before
 * showMemberLevel.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import appbar.ToolbarConfig
import navcontrol.NavigationHelper
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.zxing.BarcodeFormat
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import java.text.SimpleDateFormat
import java.util.TimeZone
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.MemberLevel
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.databinding.FragmentMemberBarCodeBinding
import tw.com.rensatix.petpark.ui.member.viewmodel.MemberRecordsViewModel
import tw.com.rensatix.petpark.utils.AppState
import tw.com.rensatix.petpark.utils.FormatUtils
import app.util3.CommonUtils

class MemberBarCodeFragment : BaseBindingFragment<FragmentMemberBarCodeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_member_bar_code
    }

    /**
     * Fragment-scoped view model used both to load the profile when none is cached and to look up
     * the member level by mobile number.
     */
    val viewModel by viewModels<MemberRecordsViewModel>()
    /**
     * Both start empty and are filled from the profile's "name" and "mobile_number" attributes in
     * setupViews; refreshMemberLevel reads them for the mobile lookup.
     */
    var memberName: String? = ""
    var mobileNumber: String? = ""

    override fun initArguments(arguments: Bundle) {

    }

    override fun getViewModel(): ScopedViewModel? {
        return null
    }

    override fun refreshOnResume() {
        // Logs a Firebase SCREEN_VIEW event carrying this screen's fixed display name and class
        // name.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "會員條碼頁",
                FirebaseAnalytics.Param.SCREEN_CLASS to "MemberBarCodeFragment"
            )
        )
    }

    override fun setupViews() {
        observeViewModel(viewModel)

        // The pattern quotes Z as literal text, so it carries no zone information; setting GMT
        // makes member end times parse as UTC instead of in the device zone.
        isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        isoDateFormat!!.timeZone = TimeZone.getTimeZone("GMT")
        displayDateFormat = SimpleDateFormat("yyyy/MM/dd")
        // With no cached profile, the view model loads it and the result, cast to MyProfile?, goes
        // to MemberBarCodeProfileCallback built on this fragment, with MemberBarCodeClickHandler
        // as the second handler; otherwise the cached profile fills the screen right away.
        when (AppState.profile.value) {
            null ->
                viewModel.loadMemberProfile(
                    { MemberBarCodeProfileCallback(this).invoke(it as MyProfile?) },
                    MemberBarCodeClickHandler(this),
                    true,
                )
            else -> {
                binding.setInfo(AppState.profile.value)
                // orEmpty turns a missing attribute into an empty value, so refreshMemberLevel
                // skips the mobile lookup when the profile has no mobile number.
                memberName = (AppState.profile.value?.getAttributeValue("name")).orEmpty()
                mobileNumber = (AppState.profile.value?.getAttributeValue("mobile_number")).orEmpty()
                binding.petAvatarIv.setImageDrawable(ShopBaseViewModel.getAvatarDrawable(memberName ?: ""))
                showBarCode()
                // Must come after mobileNumber is assigned above, because refreshMemberLevel reads
                // it.
                refreshMemberLevel()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showBarCode() {
        binding.nameTv.text = AppState.profile.value?.getAttributeValue("name")

        // The pixel size comes from 340 by 80 dp, so the barcode keeps the same physical size
        // across screen densities.
        val fixWidth = CommonUtils.dpToPx(requireContext(), 340f)
        val fixHeight = CommonUtils.dpToPx(requireContext(), 80f)
        // Encodes the profile's "name" attribute as CODE_128; Glide then loads the in-memory
        // bitmap into the image view.
        val bitmap: Bitmap = NavigationHelper.createBarCode(
            AppState.profile.value?.getAttributeValue(
                "name",
            ),
            BarcodeFormat.CODE_128,
            fixWidth,
            fixHeight,
        )
        Glide.with(binding.barCodeIv).load(bitmap).into(binding.barCodeIv)
    }

    var isoDateFormat: SimpleDateFormat? = null
    var displayDateFormat: SimpleDateFormat? = null

    /**
     * Prefers the level cached in AppState. Otherwise it looks the level up by mobile number, and
     * it does nothing when no number is known. The result, cast to MemberLevel, goes to
     * MemberLevelCallback, and messages go to BarCodeMessageCallback.
     */
    fun refreshMemberLevel() {
        val memberLevelData = AppState.memberLevel.value
        if (memberLevelData != null) {
            showMemberLevel(memberLevelData)
        } else if (!mobileNumber.isNullOrEmpty()) {
            // Replaces the leading character with the +886 prefix, so a ten-digit 09xxxxxxxx
            // becomes +8869xxxxxxxx.
            val phone = "+886" + mobileNumber!!.substring(1)
            viewModel.findMemberByMobile(
                memberName.orEmpty(),
                phone,
                { MemberLevelCallback(this).invoke(it as MemberLevel) },
                BarCodeMessageCallback(this),
            )
        }
    }

    /**
     * A null level changes nothing. An empty memberClass skips the styling but still sets the date
     * range. Every money field falls back to 0 when its total is null.
     */
    fun showMemberLevel(memberLevel: MemberLevel?) {
        memberLevel?.let {
            if (!it.memberClass.isNullOrEmpty()) {
                when (it.memberClass) {
                    "GOLD" -> {
                        binding.memberLevelTagTv.text =
                            requireContext().resources.getString(R.string.gold_member_level_tag)
                        binding.memberLevelCardBg.setBackgroundResource(R.drawable.member_level_gold_gradient)
                        binding.updateLevelTv.text = "距離升級黑卡的差額"
                        binding.updateLevelMoneyTv.text =
                            FormatUtils.formatSignedPrice(false, it.blackLevelupSaleTotal ?: 0)
                        binding.continuationCardInfoTv.text = "續卡金卡的差額"
                        binding.continuationCardMoneyTv.text =
                            FormatUtils.formatSignedPrice(false, it.goldHoldSaleTotal ?: 0)
                        binding.updateNextLevelInfo.visibility = View.VISIBLE
                        binding.continuationCardLayout.visibility = View.VISIBLE
                    }

                    "BLACK" -> {
                        binding.memberLevelTagTv.text =
                            requireContext().resources.getString(R.string.black_member_level_tag)
                        binding.memberLevelCardBg.setBackgroundResource(R.drawable.member_level_black_gradient)
                        binding.continuationCardInfoTv.text = "續卡黑卡的差額"
                        binding.continuationCardMoneyTv.text =
                            FormatUtils.formatSignedPrice(false, it.blackHoldSaleTotal ?: 0)
                        binding.updateNextLevelInfo.visibility = View.GONE
                        binding.continuationCardLayout.visibility = View.VISIBLE
                    }

                    "CLASSIC" -> {
                        binding.memberLevelTagTv.text =
                            requireContext().resources.getString(R.string.normal_member_level_tag)
                        binding.memberLevelCardBg.setBackgroundResource(R.drawable.member_level_normal_gradient)
                        binding.updateLevelTv.text = "距離升級金卡的差額"
                        binding.updateLevelMoneyTv.text =
                            FormatUtils.formatSignedPrice(false, it.goldLevelupSaleTotal ?: 0)
                        binding.updateNextLevelInfo.visibility = View.VISIBLE
                        binding.continuationCardLayout.visibility = View.GONE
                    }

                    else -> {
                        // An unrecognised class shows an error dialog naming the value, then falls
                        // back to the classic layout so the card still gets a style.
                        showErrorDialog(
                            "無法獲得會員等級, memberLevel = ${it.memberClass}",
                        )
                        binding.memberLevelTagTv.text =
                            requireContext().resources.getString(R.string.normal_member_level_tag)
                        binding.memberLevelCardBg.setBackgroundResource(R.drawable.member_level_normal_gradient)
                        binding.updateLevelTv.text = "距離升級金卡的差額"
                        binding.updateLevelMoneyTv.text =
                            FormatUtils.formatSignedPrice(false, it.goldLevelupSaleTotal ?: 0)
                        binding.updateNextLevelInfo.visibility = View.VISIBLE
                        binding.continuationCardLayout.visibility = View.GONE
                    }
                }
            }
        }
        if (memberLevel != null) {
            // The range is shown only when both ends are present. The start is formatted by
            // FormatUtils, while the end is parsed here with the GMT formatter.
            if (!memberLevel.memberStartAt.isNullOrEmpty() && !memberLevel.memberEndAt.isNullOrEmpty()) {
                val date1 = FormatUtils.formatDateString(memberLevel.memberStartAt, "yyyy/MM/dd")

                val date2Date = isoDateFormat!!.parse(memberLevel.memberEndAt!!)
                // One second is subtracted, so an end time lying exactly on a midnight boundary
                // displays as the day before; displayDateFormat has no zone set, so that day is
                // taken in the device's default time zone.
                val adjustedTime = date2Date.time - (1000)
                val date2 = displayDateFormat!!.format(adjustedTime) ?: ""

                binding.levelDateTv.text = "$date1 - $date2"
            }
        }
    }

    override fun refreshView() {
    }

    //region app bar

    override fun getAppBarData(): ToolbarConfig {
        // Left back chevron, this screen's title, no subtitle and a title that is not centred.
        val title: String = resources.getString(R.string.home_member_bar_code)
        var subtitle: String? = null
        var isShowCenterTitle: Boolean = false
        var leftBtnBg: Int = R.drawable.ic_chevron_left
        return ToolbarConfig(leftBtnBg, title, subtitle, isShowCenterTitle)
    }

    //endregion

}
