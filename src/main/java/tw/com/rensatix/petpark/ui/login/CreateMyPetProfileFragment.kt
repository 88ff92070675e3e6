/*
 * Collects the pet part of a sign-up profile (cat, dog and other-animal counts, city and region,
 * referring store and employee, how the app became known, and email opt-in), then leaves for the
 * main screen. setupViews first prefills the view model and views from the profile passed in the
 * navigation arguments. It then wires taps to ActionClickListener with numbered action codes and
 * starts loading the city list and the metadata for the app-source choice. EditProfileViewModel
 * holds every value as LiveData, and observers on cityRegion and recommendStore copy picker
 * results back into the views. navigateBack posts LoginSuccess, starts MainActivity and finishes
 * the host activity.
 */
package tw.com.rensatix.petpark.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.listener.check.CheckedChangeDispatcher
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.LoginSuccess
import tw.com.rensatix.petpark.data.ProfileAttributeData
import tw.com.rensatix.petpark.databinding.FragmentCreateMyPetProfileBinding
import tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.utils.AppState
import za.ToolbarConfig

class CreateMyPetProfileFragment : BaseBindingFragment<FragmentCreateMyPetProfileBinding>() {

    /**
     * Scoped to this fragment by viewModels(); the layout reads it through binding.vm, which
     * setupViews assigns.
     */
    internal val viewModel: EditProfileViewModel by viewModels()

    /**
     * Carries the phone number and the existing profile whose attributes prefill the form in
     * setupViews.
     */
    internal val navArgs: CreateMyPetProfileFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_create_my_pet_profile

    override fun getViewModel(): ScopedViewModel? {
        return null
    }

    override fun initArguments(arguments: Bundle) {

    }

    /**
     * Runs on every resume, so coming back to this screen logs another screen-view event.
     */
    override fun refreshOnResume() {
        // Firebase Analytics - 填寫寵物資料頁面瀏覽事件
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "註冊_填寫寵物")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "CreateMyPetProfileFragment")
        }
    }

    override fun onPause() {
        super.onPause()
        // 隱藏鍵盤
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The token of the employee field identifies this window, so the keyboard closes whichever
        // field had focus.
        inputMethodManager.hideSoftInputFromWindow(binding.employeeEt.windowToken, 0)

    }

    override fun setupViews() {
        observeViewModel(viewModel)
        // Set before the binding receives the view model, so bound views start with the phone
        // number from the previous step.
        viewModel.mobileNumber.value = navArgs.phone

        this.binding.vm = this.viewModel

        observeViewModel(viewModel)

        //初始化寵物數
        val catCount = navArgs.profile.getAttributeValue("pet_cat_cnt")
        // A count is prefilled only if the attribute is non-empty and all digits: "2" fills both
        // the view model and the label, while "2a" or an empty value leaves the defaults in place.
        if (catCount != null && catCount.isNotEmpty()) {
            val catCountText = navArgs.profile.getAttributeValue("pet_cat_cnt")
            if (TextUtils.isDigitsOnly(catCountText)) {
                viewModel.petCatCount.value = catCountText
                binding.catCountTv.text = catCountText
            }
        }
        val dogCount = navArgs.profile.getAttributeValue("pet_dog_cnt")
        if (dogCount != null && dogCount.isNotEmpty()) {
            val dogCountText = navArgs.profile.getAttributeValue("pet_dog_cnt")
            if (TextUtils.isDigitsOnly(dogCountText)) {
                viewModel.petDogCount.value = dogCountText
                binding.dogCountTv.text = dogCountText
            }
        }

        val otherCount = navArgs.profile.getAttributeValue("pet_other_cnt")
        if (otherCount != null && otherCount.isNotEmpty()) {
            val otherCountText = navArgs.profile.getAttributeValue("pet_other_cnt")
            if (TextUtils.isDigitsOnly(otherCountText)) {
                viewModel.petOtherCount.value = otherCountText
                binding.otherAnimalCountTv.text = otherCountText
            }
        }

        //初始化推薦商店
        val recommendStore = navArgs.profile.getAttributeValue("recommend_store")
        // The store name is copied as is; the recommendStore observer registered below writes the
        // same value into storeIlv again when it starts.
        if (recommendStore != null && recommendStore.isNotEmpty()) {
            val recommendStoreName = navArgs.profile.getAttributeValue("recommend_store")
            binding.storeIlv.setText(recommendStoreName)
            viewModel.recommendStore.value = recommendStoreName
        }

        //初始化推薦商店員工
        val recommendStoreEmployee = navArgs.profile.getAttributeValue("recommend_store_employees")
        if (recommendStoreEmployee != null && recommendStoreEmployee.isNotEmpty()) {
            val recommendStoreEmployeeName =
                navArgs.profile.getAttributeValue("recommend_store_employees")
            // The employee name fills both the edit text and the view model value.
            binding.employeeEt.setText(recommendStoreEmployeeName ?: "")
            viewModel.recommendStoreEmployees.value = recommendStoreEmployeeName
        }

        // Each count is picked from a number list; the pick goes to the view model and the label.
        //猫飼養數
        binding.catFl.setOnClickListener(ActionClickListener(this, 1))

        //狗狗飼養數
        binding.dogFl.setOnClickListener(ActionClickListener(this, 2))

        //其他動物飼養數
        binding.otherAnimalFl.setOnClickListener(ActionClickListener(this, 3))

        // Changing isChecked here fires the emailSubscribeCb listener, so tapping the row and
        // tapping the box update emailOptIn the same way.
        binding.cbLl.setOnClickListener {
            // 點擊任一位置，都反轉 Checkbox 狀態
            binding.emailSubscribeCb.isChecked = !binding.emailSubscribeCb.isChecked
        }

        /**
         * 同意接收最新優惠訊息
         * CheckBox 事件監聽器
         */
        binding.emailSubscribeCb.setOnCheckedChangeListener { button: CompoundButton, check: Boolean ->
            viewModel.emailOptIn.value = check
            // Hands the new state to CheckedChangeDispatcher with action code 2 after the view
            // model has been updated.
            CheckedChangeDispatcher(this, 2).onCheckedChanged(button, check)
        }
        //選擇城市地區
        binding.cityFl.setOnClickListener(ActionClickListener(this, 5))

        //選擇推薦商店
        binding.storeFl.setOnClickListener(ActionClickListener(this, 6))
        //選擇城市地區 結果
        viewModel.cityRegion.observe(this) { cityRegion ->
            binding.cityAndRegionValue.setText(cityRegion)
        }
        //選擇推薦商店店名
        viewModel.recommendStore.observe(this) { storeName ->
            binding.storeIlv.setText(storeName)
        }

        // Store and online exclude each other: each handler stores its index, and
        // selectKnowRemindAppSource then selects exactly one of the two views.
        binding.fromStore.setOnClickListener {
            //從實體店面得知
            viewModel.knowingAppSourceIndex.value = 0
            selectKnowRemindAppSource()
        }
        binding.fromOnLine.setOnClickListener {
            //從網路/線上廣告得知
            viewModel.knowingAppSourceIndex.value = 1
            selectKnowRemindAppSource()
        }

        //完成建档資料: checks the opt-in box (and, for store referrals, city, store and employee),
        // saves the profile, then opens MainActivity.
        binding.signUpBtn.setOnClickListener(ActionClickListener(this, 9))

        // Member rules page from the CMS.
        binding.agreeForEmailSubscribedTv.setOnClickListener(ActionClickListener(this, 0))

        // Cities for the store-city picker; a saved city and region reload their stores.
        viewModel.loadCities(CityListLambda(this))

        // The callback runs once the metadata has loaded, with the loading indicator suppressed. A
        // profile attribute counts as set only when it reads "true" in any letter case; null or
        // any other text gives false. If both are true, both views are selected but the index
        // becomes 0, because store is tested first.
        viewModel.loadAttributeMetadata("knowing_app_source", { attributeMetadata ->
            // The option values for "store" and "online" are what the profile save sends.
            (attributeMetadata as? ProfileAttributeData)?.let { ProfileAttributeLambda(this).invoke(it) }
            val knownFromStoreText = navArgs.profile.getAttributeValue("knowing_app_source_store")
            binding.fromStore.isSelected = knownFromStoreText.toBoolean()
            val knownFromOnlineText = navArgs.profile.getAttributeValue("knowing_app_source_online")
            binding.fromOnLine.isSelected = knownFromOnlineText.toBoolean()

            if (knownFromStoreText.toBoolean()) viewModel.knowingAppSourceIndex.value = 0
            else if (knownFromOnlineText.toBoolean()) viewModel.knowingAppSourceIndex.value = 1
        }, showLoading = false)
    }

    override fun getAppBarData(): ToolbarConfig? {
        return null
    }

    override fun navigateBack() {
        super.navigateBack()
        org.greenrobot.eventbus.EventBus.getDefault().post(LoginSuccess())
        // 讀取登入狀態，結果不影響後續流程
        val isLoggedIn = AppState.isLoggedIn
        AppState.isLoggedIn
        val intent: Intent = requireContext().let {
            Intent(
                it,
                MainActivity::class.java
            )
        }
        // Opens MainActivity, then finishes the hosting activity unless it is already finishing,
        // so back does not return to this flow.
        startActivity(intent)
        activity?.let {
            if(!it.isFinishing) {
                it.finish()
            }
        }
    }


    /**
     * 設定寵物數量
     */
    private fun controlAnimalCount(countTextView: TextView, count: Int?, type: Int) {
        // A null pick leaves all counts and the label unchanged.
        if (count == null) return
        // Only the two other counts are reset to "0" in the view model; the chosen type's own
        // value is not set here. Any type other than CAT or DOG is handled as the third kind.
        if (type == CAT) {
            viewModel.petDogCount.value = "0"
            viewModel.petOtherCount.value = "0"
        } else if (type == DOG) {
            viewModel.petCatCount.value = "0"
            viewModel.petOtherCount.value = "0"
        } else {
            viewModel.petCatCount.value = "0"
            viewModel.petDogCount.value = "0"
        }
        // Maps the picked list position to a label: 0 shows the literal "1", positions 1 to 3 use
        // sign_up_2 to sign_up_4, and any other position, for example 4, falls back to sign_up_1.
        when (count) {
            0 -> {
                countTextView.text = "1"
            }

            1 -> {
                countTextView.text = getString(R.string.sign_up_2)
            }

            2 -> {
                countTextView.text = getString(R.string.sign_up_3)
            }

            3 -> {
                countTextView.text = getString(R.string.sign_up_4)
            }

            else -> {
                countTextView.text = getString(R.string.sign_up_1)
            }
        }
    }


    /**
     * A null index, or any value other than 0 or 1, deselects both views.
     */
    private fun selectKnowRemindAppSource() {
        // Index 0 is the store, 1 online; the click handlers set it just before calling this.
        binding.fromStore.isSelected = viewModel.knowingAppSourceIndex.value == 0
        binding.fromOnLine.isSelected = viewModel.knowingAppSourceIndex.value == 1
    }

    companion object {

        /**
         * Type codes compared with the type argument of controlAnimalCount.
         */
        private const val CAT = 1

        private const val DOG = 2

        private const val OTHER = 3

        private const val KEY_USER_CITY = "city"
    }
}
