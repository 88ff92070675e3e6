/*
 * Lets a member review and edit their profile: name, gender, birthday, mobile number, promotion
 * opt-ins, address, and the referring store and staff member. setupViews fills the form from the
 * cached AppState.profile or a fresh load, and wires each input to a LiveData field of
 * EditProfileViewModel. refreshView observes most of those fields so that a change re-runs
 * refreshConfirmEnabled, which compares the form with the cached profile. Confirming reloads the
 * profile, leaves when nothing changed, stops with a toast when the mobile number is empty, and
 * otherwise sends the edited profile and sets needsRefresh so the next onResume reloads it. Avatar
 * changes arrive as UserAvatar events on EventBus.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.app.BaseApp
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import util.hideView
import util.showView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.ProfileAttributeData
import tw.com.rensatix.petpark.view.DeliveryPickerCallbacks
import tw.com.rensatix.petpark.data.UserAvatar
import tw.com.rensatix.petpark.databinding.FragmentEditMemberProfileBinding
import tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel
import tw.com.rensatix.petpark.utils.AppState
import androidx.core.content.ContextCompat

class UpdateMemberProfileFragment : BaseBindingFragment<FragmentEditMemberProfileBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so the form values held here outlive configuration
     * changes of the fragment's views.
     */
    val viewModel by viewModels<EditProfileViewModel>()

    /**
     * Defaults used until the gender attribute's options replace them by label, both in the
     * metadata callback below and on each selectGender call. They are parsed with Integer.parseInt
     * wherever they are compared, so each option value must be numeric.
     */
    var maleValue = "1"
    var femaleValue = "4"

    override fun setupViews() {
        observeViewModel(viewModel)
        binding.vm = viewModel

        // The check keeps a second setupViews run from registering twice, which EventBus rejects
        // with an exception. Registration is what delivers UserAvatar events to doUpdateAvatar.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // 讀取會員資料
        // ProfileUpdatedLambda keeps a copy as profileData, binds the form and loads the
        // knowing_app_source options (the source rows take a tap while none is recorded).
        if (AppState.profile.value == null) {
            // Both branches end in the same ProfileUpdatedLambda call, and only the source
            // differs: the cache, or a fresh load when nothing is cached. The error callback
            // passed here does nothing.
            viewModel.loadMemberProfile({ ProfileUpdatedLambda(this, false).invoke(it as MyProfile?) }, {}, true)
        } else if (AppState.profile.value != null) {
            ProfileUpdatedLambda(this, false).invoke(AppState.profile.value)
        }

        // 性別選單
        if (AppState.genderAttribute == null) {
            // Fetched only while AppState holds no gender attribute, so the result is shared
            // through AppState. Until it arrives, selectGender returns without doing anything,
            // because it reads the same AppState field.
            viewModel.loadAttributeMetadata(
                "gender",
                { attr ->
                    AppState.genderAttribute = attr
                    (attr as ProfileAttributeData?)?.options?.forEach {
                        // Options are matched by their English label. Any other label, such as
                        // "Not Specified", leaves both values as they were.
                        when (it.label) {
                            "Female" -> femaleValue = it.value

                            "Male" -> maleValue = it.value

                            "Not Specified" -> {}
                        }
                    }
                },
                false
            )
        }

        // 接收優惠訊息
        binding.receiveSmsSwitch.setOnCheckedChangeListener(UpdateMemberProfileCheckListener(this, 0))
        binding.receiveEmailSwitch.setOnCheckedChangeListener(UpdateMemberProfileCheckListener(this, 1))

        // 姓名
        binding.nameIlv.setListenCallback(object : DeliveryPickerCallbacks {
            override fun onTextChanged(text: CharSequence) {
                // Each keystroke stores the text and re-evaluates whether Confirm should be
                // enabled.
                viewModel.firstName.value = text.toString()
                refreshConfirmEnabled()
            }
        })

        // 前往Line綁定
        binding.lineLl.setOnClickListener {
            startActivity(Intent(requireActivity(), LineLoginActivity::class.java))
        }

        // 更換大頭貼
        // The chooser dialog (pet-park style / photo / camera) leads to the avatar screen.
        binding.avatarFl.setOnClickListener(MemberProfileClickListener(this, 4))

        // 確認修改
        binding.confirmTv.setOnClickListener {
            // The profile is loaded again instead of taken from AppState, so the no-change test
            // runs against the freshly loaded profile. Its error callback is empty, so a failed
            // load makes this tap do nothing.
            viewModel.loadMemberProfile({ loaded1 ->
                    val profile1 = loaded1 as MyProfile
                    val inputSame = isInputSame(profile1)

                    // Nothing to save, so the screen is left without sending a request.
                    if (inputSame) {
                        findNavController().navigateUp()
                        return@loadMemberProfile
                    }

                    // The mobile number check comes after the no-change test, so an unchanged
                    // profile with no mobile number still leaves silently.
                    if (viewModel.mobileNumber.value.isNullOrEmpty()) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.member_mobile_not_empty),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@loadMemberProfile
                    }

                    // The switches are read only here, after isInputSame above has already
                    // compared smsOptIn and emailOptIn as the view model held them. The submitted
                    // opt-ins therefore match what the switches show.
                    viewModel.smsOptIn.value = binding.receiveSmsSwitch.isChecked
                    viewModel.emailOptIn.value = binding.receiveEmailSwitch.isChecked

                    // prepareEditedProfile builds the request from the view model fields set
                    // above. The saved result goes to MemberProfileSaveCallback, and messages go
                    // to ProfileMessageHandler.
                    viewModel.updateProfile(viewModel.prepareEditedProfile(), { MemberProfileSaveCallback(this).invoke(it as MyProfile?) }, ProfileMessageHandler(this))

                    // This is set right after the request starts, whatever its outcome, so the
                    // next onResume reloads the profile.
                    needsRefresh = true
                }, {}, false)
        }

        binding.maleLl.setOnClickListener {
            selectGender(Integer.parseInt(maleValue))
            refreshConfirmEnabled()
        }
        binding.femaleLl.setOnClickListener {
            selectGender(Integer.parseInt(femaleValue))
            refreshConfirmEnabled()
        }
        // Only a newly checked box acts. selectGender unchecks the other box itself, and the
        // unchecked event this produces is ignored here. Checking maleCb from selectGender
        // re-enters it once with the same value, which changes nothing more, so the calls end.
        binding.maleCb.setOnCheckedChangeListener { _, b ->
            if (b) {
                selectGender(Integer.parseInt(maleValue))
                refreshConfirmEnabled()
            }
        }
        binding.femaleCb.setOnCheckedChangeListener { _, b ->
            if (b) {
                selectGender(Integer.parseInt(femaleValue))
                refreshConfirmEnabled()
            }
        }
        binding.addressEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An emptied field stores "" rather than null, and isInputSame treats both the
                // same as a blank saved address.
                viewModel.newAddress.value = s?.toString()
                refreshConfirmEnabled()
            }
        })
        binding.cityFl.setOnClickListener(MemberProfileClickListener(this, 8))
        binding.storeCityFl.setOnClickListener(MemberProfileClickListener(this, 9))
        // This is read when setupViews runs, and bindProfile sets the listener again once the
        // profile is bound: visible only while knowingAppSource is empty.
        if (binding.storeArrow.visibility == View.VISIBLE) {
            binding.storeFl.setOnClickListener(MemberProfileClickListener(this, 10))
        }

    }

    override fun getViewModel(): ScopedViewModel? {
        return null
    }

    override fun refreshView() {
        // Only a value the field does not show yet is written back; writing the typed text again
        // would re-run the field's callback, which sets firstName again, without end.
        viewModel.firstName.observe(this) { if (binding.nameIlv.text != (it ?: "")) binding.nameIlv.setInputTextValue(it ?: "") }
        // Gender, email, address, store and staff changes each re-run the enable check.
        viewModel.gender.observe(this) { refreshConfirmEnabled() }
        viewModel.email.observe(this) { refreshConfirmEnabled() }
        // The dob observer only shows the text and does not call refreshConfirmEnabled.
        viewModel.dob.observe(this) { binding.birthdayTv.text = it }
        viewModel.city.observe(this, UpdateProfileConfirmObserver(this)::invoke)
        viewModel.state.observe(this, UpdateMemberProfileConfirmLambda(this)::invoke)
        viewModel.newAddress.observe(this) { refreshConfirmEnabled() }

        viewModel.recommendStore.observe(this) {
            binding.storeIlv.text = it
            refreshConfirmEnabled()
        }
        viewModel.recommendStoreEmployees.observe(this) {
            // The field writes its text back to recommendStoreEmployees (two-way binding), so the
            // same text is not set again.
            if (binding.employeeEt.text?.toString().orEmpty() != it.orEmpty()) binding.employeeEt.setText(it)
            refreshConfirmEnabled()
        }
    }

    /**
     * Without a cached AppState.profile it returns early and leaves Confirm's state unchanged;
     * otherwise Confirm is enabled when any compared field differs. isInputSame treats a null
     * gender as 0. It reads an opt-in as on unless its attribute is missing, empty or "0", so "1"
     * means on. It maps blank city, state and address on both sides to "", so null in the form
     * equals "  " on the profile.
     */
    fun refreshConfirmEnabled() {
        binding.confirmTv.isEnabled =
            !isInputSame(AppState.profile.value ?: return)
    }

    // 只比較「本次要送的欄位」
    fun isInputSame(profile1: MyProfile) =
        viewModel.firstName.value == profile1.firstname &&
                viewModel.email.value == profile1.email &&
                viewModel.gender.value == (profile1.gender ?: 0) &&
                viewModel.dob.value == profile1.bodToDisplay() &&
                viewModel.mobileNumber.value == profile1.getAttributeValue("mobile_number") &&
                viewModel.smsOptIn.value == !(profile1.getAttributeValue("em_mobile_sms_opt_in") ?: "").let { it.isEmpty() || it == "0" } &&
                viewModel.emailOptIn.value == !(profile1.getAttributeValue("em_opt_in") ?: "").let { it.isEmpty() || it == "0" } &&
                (viewModel.city.value.takeIf { !it.isNullOrBlank() } ?: "") == (profile1.getAttributeValue("city")?.takeIf { it.isNotBlank() } ?: "") &&
                (viewModel.state.value.takeIf { !it.isNullOrBlank() } ?: "") == (profile1.getAttributeValue("state")?.takeIf { it.isNotBlank() } ?: "") &&
                (viewModel.newAddress.value?.takeIf { it.isNotBlank() } ?: "") == (profile1.getAttributeValue("new_address")?.takeIf { it.isNotBlank() } ?: "") &&
                viewModel.recommendStore.value == profile1.getRecommendStore() &&
                // the source row shown at load: the recorded one, or 門市 while none is recorded
                viewModel.knowingAppSourceIndex.value == (viewModel.defaultIndex.value.takeIf { it != -1 } ?: 0) &&
                viewModel.recommendStoreEmployees.value == profile1.getRecommendStoreEmployee()

    // 綁定會員資料
    fun bindProfile(profile: MyProfile?) {
        // A null profile leaves the form untouched.
        profile?.let {
            viewModel.firstName.value = it.firstname
            viewModel.email.value = it.email
            // Stored as loaded, possibly null. The gender step below replaces it with 0 when null,
            // or passes it through selectGender.
            viewModel.gender.value = it.gender
            viewModel.nickname.value = it.nickText()
            if (viewModel.nickname.value.isNullOrEmpty()) {
                binding.nickLl.hideView()
            } else {
                binding.nickLl.showView()
            }
            viewModel.mobileNumber.value = it.getAttributeValue("mobile_number")
            // 生日
            val birthday = it.bodToDisplay()
            // An empty birthday can be picked here. An existing one is shown with the arrow
            // hidden, and that branch sets no click listener.
            if (birthday.isNullOrEmpty()) {
                setBirthdayArrowVisible(true)
                binding.birthdayFl.setOnClickListener {
                    // The wheel's month is zero-based, so sy=2000, sm=0, sd=5 gives "2000/01/05".
                    // The picker hands back year/month/day, e.g. "2000/01/05".
                    viewModel.selectBirthDate(requireContext()) { picked ->
                        viewModel.dob.value = picked
                    }
                }
            } else {
                setBirthdayArrowVisible(false)
                viewModel.dob.value = it.bodToDisplay()
            }
            // 我想訂閱優惠訊息
            val smsOpt = it.getAttributeValue("em_mobile_sms_opt_in")
            // The opt-in is on unless the attribute is missing, empty or "0": "1" gives true,
            // while "0" or null gives false, the same rule isInputSame uses.
            viewModel.smsOptIn.value = !smsOpt.isNullOrEmpty() && smsOpt != "0"
            val emailOpt = it.getAttributeValue("em_opt_in")
            viewModel.emailOptIn.value = !emailOpt.isNullOrEmpty() && emailOpt != "0"
            // Both values were assigned just above, so the assertions hold. Setting isChecked
            // fires the switch listeners only when the state actually changes.
            binding.receiveSmsSwitch.isChecked = viewModel.smsOptIn.value!!
            binding.receiveEmailSwitch.isChecked = viewModel.emailOptIn.value!!
            // 得知管道
            viewModel.knowingAppSource =
                it.getAttributeValue("knowing_app_source") ?: ""
            // A recorded knowing_app_source locks the referral part: the store city chooser, arrow
            // and lines are hidden, and the staff field can no longer be edited or focused. With
            // no source recorded, they stay open.
            binding.storeCityChooseLayout.isVisible = viewModel.knowingAppSource.isNullOrEmpty()
            binding.storeArrow.isVisible = viewModel.knowingAppSource.isNullOrEmpty()
            binding.storeLineView.isVisible = viewModel.knowingAppSource.isNullOrEmpty()
            binding.employeeNameLineView.isVisible = viewModel.knowingAppSource.isNullOrEmpty()
            binding.employeeEt.isEnabled = viewModel.knowingAppSource.isNullOrEmpty()
            binding.employeeEt.isFocusable = viewModel.knowingAppSource.isNullOrEmpty()
            // The store row's click target follows the same rule and is cleared once a source is
            // recorded.
            if (viewModel.knowingAppSource.isNullOrEmpty()) {
                binding.storeFl.setOnClickListener(MemberProfileClickListener(this, 10))
            } else {
                binding.storeFl.setOnClickListener(null)
            }

            // 會員地址_市
            it.getAttributeValue("state")
                .takeIf { !it.isNullOrEmpty() }?.let { state ->
                    it.getAttributeValue("city")
                        .takeIf { !it.isNullOrEmpty() }?.let { city ->
                            viewModel.city.value = it.getAttributeValue("city")
                            // City, state and their combined label are set only when both
                            // attributes are non-empty; for example, city "X" and state "Y" give
                            // cityAndRegionValue "X/Y". If either is missing, the form keeps its
                            // previous values.
                            viewModel.state.value = it.getAttributeValue("state")
                            viewModel.cityAndRegionValue.value =
                                viewModel.city.value + "/" + viewModel.state.value
                        }
                }
            // The store city list (cities with their regions) is replaced, not appended to; the
            // saved city and region are selected and their stores loaded.
            viewModel.loadCities(UpdateMemberCityLambda(this))
            // 會員地址_區
            it.getAttributeValue("new_address")
                .takeIf { !it.isNullOrEmpty() }?.let { address ->
                    viewModel.newAddress.value =
                        it.getAttributeValue("new_address")
                }
            // Unlike the address above, which is written only when non-empty, store and staff are
            // copied as loaded, null included.
            viewModel.recommendStore.value = it.getRecommendStore()
            viewModel.recommendStoreEmployees.value = it.getRecommendStoreEmployee()
            binding.lineBindStatusTv.text = if (it.alreadyBindLineAccount()) {
                resources.getString(R.string.member_bind_account_success)
            } else {
                resources.getString(R.string.member_bind_account)
            }
            // 【性別】
            if (it.gender == null) {
                // A missing gender becomes 0, the value selectGender uses for neither box checked.
                // A known gender goes through selectGender, which needs the cached gender options
                // to check a box.
                viewModel.gender.value = 0
            } else {
                selectGender(it.gender!!)
            }
            // 【頭貼】
            val avatar: String? = it.getAttributeValue("name")
            // The avatar comes from the "name" attribute, and a missing one is passed as an empty
            // string.
            binding.avatarIv.setImageDrawable(ShopBaseViewModel.getAvatarDrawable(avatar.orEmpty()))
        }
    }

    private fun setBirthdayArrowVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.birthdayArrowIv.visibility = visibility
        binding.birthdayLineView.visibility = visibility
    }

    // 告知更新頭貼
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doUpdateAvatar(avatar: UserAvatar) {
        // The MAIN thread mode lets this touch views directly. Icons 1 to 4 choose a fixed
        // drawable, and any other number, 0 included, falls back to the orange cat.
        when (avatar.icon) {
            1 -> binding.avatarIv.setImageDrawable(
                ContextCompat.getDrawable(BaseApp.instance!!, R.drawable.ic_green_cat_avatar)!!
            )

            2 -> binding.avatarIv.setImageDrawable(
                ContextCompat.getDrawable(BaseApp.instance!!, R.drawable.ic_blue_dog_avatar)!!
            )

            3 -> binding.avatarIv.setImageDrawable(
                ContextCompat.getDrawable(BaseApp.instance!!, R.drawable.ic_pink_cat_avatar)!!
            )

            4 -> binding.avatarIv.setImageDrawable(
                ContextCompat.getDrawable(BaseApp.instance!!, R.drawable.ic_purple_cat_avatar)!!
            )

            else -> binding.avatarIv.setImageDrawable(
                ContextCompat.getDrawable(BaseApp.instance!!, R.drawable.ic_orange_cat_avatar)!!
            )
        }
    }

    // 選擇性別
    fun selectGender(value: Int) {
        (AppState.genderAttribute as ProfileAttributeData?)?.let {
            // The option values are refreshed from the cached attribute on every call before
            // comparing. Without that attribute the whole method does nothing, not even clearing
            // the boxes.
            it.options?.forEach { option ->
                when (option.label) {
                    "Male" -> maleValue = option.value

                    "Female" -> femaleValue = option.value

                    "Not Specified" -> option.value
                }
            }
            // A value of 0 changes nothing. A value matching neither option, such as 2 with Male
            // "1" and Female "4", sets gender to 0 and clears both boxes.
            if (value != 0) {
                // Male is tested first, so if both options shared one value, the male box would be
                // checked.
                if (Integer.parseInt(maleValue) == value) {
                    viewModel.gender.value = Integer.parseInt(maleValue)
                    // The other box is unchecked before this one is checked, so the checked
                    // listeners see the matching box turn on last.
                    binding.femaleCb.isChecked = false
                    binding.maleCb.isChecked = true
                    return
                }
                if (Integer.parseInt(femaleValue) == value) {
                    viewModel.gender.value = Integer.parseInt(femaleValue)
                    binding.maleCb.isChecked = false
                    binding.femaleCb.isChecked = true
                    return
                }
                viewModel.gender.value = 0
                binding.maleCb.isChecked = false
                binding.femaleCb.isChecked = false
            }
        }
    }

    // 返回畫面時是否重新讀取會員資料
    var needsRefresh = false

    override fun initArguments(bundle: Bundle) {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_member_profile
    }

    override fun getAppBarData(): ToolbarConfig {
        return ToolbarConfig(
            leftIconRes = R.drawable.ic_chevron_left,
            text = resources.getString(R.string.member_edit_member_profile)
        )
    }

    /**
     * Each resume logs a screen_view analytics event with a fixed screen name and class.
     */
    override fun refreshOnResume() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "會員資料頁")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "UpdateMemberProfileFragment")

        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    override fun onResume() {
        super.onResume()
        // After a save was sent, the profile is reloaded on return and stored in profileData,
        // passing the same flag as the first load in setupViews.
        if (needsRefresh) {
            viewModel.loadMemberProfile({ profile2 ->
                    viewModel.profileData.value = profile2 as MyProfile
                }, {}, true)
        }
    }
}
