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
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.LoginSuccess
import tw.com.rensatix.petpark.databinding.FragmentCreateMyPetProfileBinding
import tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.utils.AppState
import za.ToolbarConfig

/**
 * Registration step for pet and store details. Fields are prefilled from navArgs.user attributes,
 * and a successful submit opens MainActivity and closes the host activity.
 */
class CreateMyPetProfileFragment : BaseBindingFragment<FragmentCreateMyPetProfileBinding>() {

    private val viewModel: EditProfileViewModel by viewModels()

    private val navArgs: LoginSmsFragmentArgs by navArgs()

    override val layoutId: Int
        get() = R.layout.fragment_create_my_pet_profile

    override fun getViewModel(): ScopedViewModel? {
        return null
    }

    override fun initArguments(arguments: Bundle) {

    }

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
        inputMethodManager.hideSoftInputFromWindow(binding.employeeEt.windowToken, 0)

    }

    override fun setupViews() {
        observeViewModel(viewModel)
        // Phone and token are copied into the view model before it is bound, so the bound views
        // read them from the start.
        viewModel.phone.value = navArgs.phone
        viewModel.code.value = navArgs.token
        this.binding.vm = this.viewModel

        observeViewModel(viewModel)

        //初始化寵物數
        val catCount = navArgs.user.getAttributeValue("pet_cat_cnt")
        // A stored count is applied only when it is non-empty and all digits. Otherwise the view
        // model keeps its own default. The empty check matters because isDigitsOnly("") is true.
        if (catCount != null && catCount.isNotEmpty()) {
            val catCountText = navArgs.user.getAttributeValue("pet_cat_cnt")
            if (TextUtils.isDigitsOnly(catCountText)) {
                viewModel.catCount.value = catCountText
                binding.catCountTv.text = catCountText
            }
        }
        val dogCount = navArgs.user.getAttributeValue("pet_dog_cnt")
        if (dogCount != null && dogCount.isNotEmpty()) {
            val dogCountText = navArgs.user.getAttributeValue("pet_dog_cnt")
            if (TextUtils.isDigitsOnly(dogCountText)) {
                viewModel.dogCount.value = dogCountText
                binding.dogCountTv.text = dogCountText
            }
        }

        val otherCount = navArgs.user.getAttributeValue("pet_other_cnt")
        if (otherCount != null && otherCount.isNotEmpty()) {
            val otherCountText = navArgs.user.getAttributeValue("pet_other_cnt")
            if (TextUtils.isDigitsOnly(otherCountText)) {
                viewModel.otherAnimalCount.value = otherCountText
                binding.otherAnimalCountTv.text = otherCountText
            }
        }

        //初始化推薦商店
        val recommendStore = navArgs.user.getAttributeValue("recommend_store")
        // A stored store name fills both the input view and the view model. The recommendStore
        // observer below writes the same name to storeIlv again.
        if (recommendStore != null && recommendStore.isNotEmpty()) {
            val recommendStoreName = navArgs.user.getAttributeValue("recommend_store")
            binding.storeIlv.setText(recommendStoreName)
            viewModel.recommendStore.value = recommendStoreName
        }

        //初始化推薦商店員工
        val recommendStoreEmployee = navArgs.user.getAttributeValue("recommend_store_employees")
        if (recommendStoreEmployee != null && recommendStoreEmployee.isNotEmpty()) {
            val recommendStoreEmployeeName =
                navArgs.user.getAttributeValue("recommend_store_employees")
            binding.employeeEt.setText(recommendStoreEmployeeName ?: "")
            viewModel.recommendStoreEmployees.value = recommendStoreEmployeeName
        }

        // The count is read from the view model, not the text view. A null count makes
        // controlAnimalCount return without changing anything.
        binding.catFl.setOnClickListener {
            //猫飼養數
            controlAnimalCount(
                binding.catCountTv,
                viewModel.catCount.value?.toInt(), CAT
            )
        }

        binding.dogFl.setOnClickListener {
            //狗狗飼養數
            controlAnimalCount(
                binding.dogCountTv,
                viewModel.dogCount.value?.toInt(), DOG
            )
        }

        binding.otherAnimalFl.setOnClickListener {
            //其他動物飼養數
            controlAnimalCount(
                binding.otherAnimalCountTv,
                viewModel.otherAnimalCount.value?.toInt(), OTHER
            )
        }

        binding.cbLl.setOnClickListener {
            // 點擊任一位置，都反轉 Checkbox 狀態
            binding.emailSubscribeCb.isChecked = !binding.emailSubscribeCb.isChecked
        }

        /**
         * 同意接收最新優惠訊息
         * CheckBox 事件監聽器
         */
        binding.emailSubscribeCb.setOnCheckedChangeListener { _: CompoundButton?, check: Boolean ->
            viewModel.emailSubscribed.value = check
        }
        binding.cityFl.setOnClickListener { //選擇城市地區
            val intent = Intent(this.requireContext(), CityFilterActivity::class.java)
            startActivity(intent)
        }

        //選擇推薦商店
        binding.storeFl.setOnClickListener {
            // The store picker opens only after a city region is chosen. That city is passed under
            // KEY_USER_CITY, and taps before then do nothing.
            if (viewModel.cityRegion.value != null) {
                val intent = Intent(
                    this.activity,
                    StoreFilterActivity::class.java
                )
                intent.putExtra(KEY_USER_CITY, viewModel.cityRegion.value)
                startActivity(intent)
            }
        }
        //選擇城市地區 結果
        viewModel.cityRegion.observe(this) { cityRegion ->
            binding.cityIlv.setText(cityRegion)
        }
        //選擇推薦商店店名
        viewModel.recommendStore.observe(this) { storeName ->
            binding.storeIlv.setText(storeName)
        }

        // The two source options are exclusive. Each click sets one flag true and the other false,
        // then syncs both views.
        binding.fromStore.setOnClickListener {
            //從實體店面得知
            viewModel.knowFromStore.value = true
            viewModel.knowFromOnline.value = false
            selectKnowRemindAppSource()
        }
        binding.fromOnLine.setOnClickListener {
            //從網路/線上廣告得知
            viewModel.knowFromStore.value = false
            viewModel.knowFromOnline.value = true
            selectKnowRemindAppSource()
        }

        //完成建档資料
        binding.signUpBtn.setOnClickListener {
            // The response observer is attached only when the profile is valid. navigateBack runs
            // on the first non-null response. An invalid profile shows the store employee name
            // toast instead.
            if (viewModel.isValidProfile()) {
                viewModel.addEditProfileResponseLiveData.observe(
                    this@CreateMyPetProfileFragment
                ) { editProfileResponse ->
                    if (editProfileResponse != null) {
                        navigateBack()
                    }
                }
            } else {
                viewModel.showToast(getString(R.string.enter_store_employee_name))
            }
        }

        binding.agreeForEmailSubscribedTv.setOnClickListener {

            publishCommand(
                HomeCommand.OpenPrivacyPolicy(
                    PrivacyPolicyFragment.InfoType.PRIVACY
                )
            )
        }

        viewModel.loadWishlist({ municipalityList ->
            viewModel.municipalityList.value = municipalityList
        }, {

        }, isNeedLogin = true)

        // String?.toBoolean() is true only for "true", ignoring case. A missing or other attribute
        // value leaves the option unselected and its flag false.
        viewModel.loadAttributeMetadata("knowing_app_source", { attributeMetadata ->
            val knownFromStoreText = navArgs.user.getAttributeValue("knowing_app_source_store")
            binding.fromStore.isSelected = knownFromStoreText.toBoolean()
            val knownFromOnlineText = navArgs.user.getAttributeValue("knowing_app_source_online")
            binding.fromOnLine.isSelected = knownFromOnlineText.toBoolean()

            viewModel.knowFromStore.value = knownFromStoreText.toBoolean()
            viewModel.knowFromOnline.value = knownFromOnlineText.toBoolean()
        }, isNeedLogin = false)
    }

    override fun getAppBarData(): ToolbarConfig? {
        return null
    }

    /**
     * After the base navigation, LoginSuccess is passed on and MainActivity is started. The host
     * activity is then finished unless it is already finishing, so back does not return to
     * registration.
     */
    override fun navigateBack() {
        super.navigateBack()
        gc.d_2.b().f(LoginSuccess())
        // 讀取登入狀態，結果不影響後續流程
        val isLoggedIn = AppState.isLoggedIn
        AppState.loggedInState.value == true
        val intent: Intent? = requireContext().let {
            Intent(
                it,
                MainActivity::class.java
            )
        }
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
        // Only one pet type holds a count. Tapping one type resets the other two to "0" in the
        // view model. The tapped view steps its label: 0 shows "1", 1 shows sign_up_2, 2 shows
        // sign_up_3, 3 shows sign_up_4, and any other value shows sign_up_1.
        if (count == null) return
        if (type == CAT) {
            viewModel.dogCount.value = "0"
            viewModel.otherAnimalCount.value = "0"
        } else if (type == DOG) {
            viewModel.catCount.value = "0"
            viewModel.otherAnimalCount.value = "0"
        } else {
            viewModel.catCount.value = "0"
            viewModel.dogCount.value = "0"
        }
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


    private fun selectKnowRemindAppSource() {
        // Both flags must be non-null here, because !! throws otherwise. The click handlers set
        // both just before calling this.
        binding.fromStore.isSelected = viewModel.knowFromStore.value!!
        binding.fromOnLine.isSelected = viewModel.knowFromOnline.value!!
    }

    companion object {

        /**
         * Type codes for controlAnimalCount. Any value other than CAT or DOG is handled as OTHER.
         */
        private const val CAT = 1

        private const val DOG = 2

        private const val OTHER = 3

        private const val KEY_USER_CITY = "city"
    }
}
