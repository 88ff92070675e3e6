package tw.com.rensatix.petpark.ui.login

import android.view.View
import db.ClickGuard
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.databinding.FragmentCreateMyPetProfileBinding
import util.Utils

/**
 * One listener per button. Codes 0 to 8 pick a fixed button, and any other code is treated as
 * sign-up.
 */
class ActionClickListener(private val fragment: CreateMyPetProfileFragment, private val action: Int) : View.OnClickListener {
    private val binding: FragmentCreateMyPetProfileBinding
        private get() = fragment.getBinding() as FragmentCreateMyPetProfileBinding

    override fun onClick(v: View) {
        // Every action first passes ClickGuard. A rejected click returns before any dialog, picker
        // or state change.
        when (action) {
            0 ->
                if (!ClickGuard.isClickAllowed(v)) return
            1 ->                 // 猫数量
                if (!ClickGuard.isClickAllowed(v)) return
            2 ->                 // 狗数量
                if (!ClickGuard.isClickAllowed(v)) return
            3 ->                 // 其他动物数量
                if (!ClickGuard.isClickAllowed(v)) return
            4 ->                 // 电子邮件
                if (!ClickGuard.isClickAllowed(v)) return
            5 ->
                if (!ClickGuard.isClickAllowed(v)) return
            6 ->                 // storeFl，门店选择
                if (!ClickGuard.isClickAllowed(v)) return
            7 ->
                if (!ClickGuard.isClickAllowed(v)) return
            8 ->
                if (!ClickGuard.isClickAllowed(v)) return
            else ->                 // 点击注册
                if (!ClickGuard.isClickAllowed(v)) return
        }
        when (action) {
            0 -> {
                fragment.showWaitDialog()
                fragment.getViewModel4().loadCmsPage("AP_default_Memberrules", TermsLinkHandler(fragment), CreateProfileErrorHandler(fragment))
            }
            1 ->                 // 点击猫数量
                fragment.getViewModel4().showCountPicker(binding.catFl, fragment.getViewModel4().catCount.getValue() ?: "", CatCountLambda(fragment))
            2 ->                 // 点击狗数量
                fragment.getViewModel4()
                    .showCountPicker(binding.dogFl, fragment.getViewModel4().dogCount.getValue() ?: "", DogCountHandler(fragment))
            3 ->                 // 点击其他动物数量
                fragment.getViewModel4()
                    .showCountPicker(binding.otherAnimalFl, fragment.getViewModel4().otherAnimalCount.getValue() ?: "", OtherAnimalCountHandler(fragment))
            4 -> binding.emailSubscribeCb.setChecked(!binding.emailSubscribeCb.isChecked())
            5 ->
                fragment.getViewModel4().openRegionPicker(fragment.requireContext())
            6 ->                 // 选择门店
                ShopBaseViewModel.showStoreDialog(binding.storeFl, fragment.getViewModel4().storeList, fragment.getViewModel4().selectedStore.getValue(), StoreSelectionHandler(fragment))
            7 -> fragment.getViewModel4().memberType.setValue(0)
            8 -> fragment.getViewModel4().memberType.setValue(1)
            else ->
                // 点击注册
                if (binding.emailSubscribeCb.isChecked()) {
                    // Member type 1, or an unset type, skips the city, store and employee name
                    // checks.
                    if (fragment.getViewModel4().memberType.getValue() == 0) {
                        // 类型 0 必须选择城市、门店，并输入至少 8 个字符的员工姓名
                        var isValid = true
                        if (fragment.getViewModel4().cityName.getValue().isNullOrEmpty()) {
                            binding.pleaseSelectedCityTv.setVisibility(View.VISIBLE)
                            isValid = false
                        } else {
                            binding.pleaseSelectedCityTv.setVisibility(View.GONE)
                        }
                        if (fragment.getViewModel4().storeName.getValue().isNullOrEmpty()) {
                            binding.pleaseSelectedStoreTv.setVisibility(View.VISIBLE)
                            isValid = false
                        } else {
                            binding.pleaseSelectedStoreTv.setVisibility(View.GONE)
                        }
                        if (fragment.getViewModel4().employeeName.getValue().isNullOrEmpty()
                            || (fragment.getViewModel4().employeeName.getValue()?.length ?: 0) < 8
                        ) {
                            binding.pleaseInputEmployeeNameTv.setVisibility(View.VISIBLE)
                            isValid = false
                        } else {
                            binding.pleaseInputEmployeeNameTv.setVisibility(View.GONE)
                        }
                        if (!isValid) return
                    }

                    // 注册
                    binding.signUpBtn.setEnabled(false)
                    // The first argument is always true here, because this branch is only reached
                    // with the box checked.
                    fragment.getViewModel4().registerProfile(binding.emailSubscribeCb.isChecked(), fragment.args.profile, ProfileLoginLambda(fragment), SignUpErrorLambda(fragment))
                } else {
                    Utils.showView(binding.pleaseAgreeToReceiveTv)
                }
        }
    }
}
