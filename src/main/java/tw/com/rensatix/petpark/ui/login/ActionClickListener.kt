/*
 * Handles clicks on the pet profile creation screen, with one instance per action code. Each click
 * first has to pass ClickGuard.isClickAllowed and is dropped if refused. The code then does one of
 * these: opens the member rules page, opens a count or store dialog, toggles the email consent
 * box, picks a default city, records how the user heard of the app, or submits the profile. All
 * reads and writes go through the fragment's binding and viewModel. Submission passes its outcome
 * to ProfileLoginLambda or SignUpErrorLambda, which re-enable the sign-up button that the click
 * disabled.
 */
package tw.com.rensatix.petpark.ui.login

import android.view.View
import db.ClickGuard
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.databinding.FragmentCreateMyPetProfileBinding
import app.util3.CommonUtils
import tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel

class ActionClickListener(private val fragment: CreateMyPetProfileFragment, private val action: Int) : View.OnClickListener {
    /**
     * The getter reads the fragment's binding on every access instead of caching it, so it always
     * returns the fragment's current binding.
     */
    private val binding: FragmentCreateMyPetProfileBinding
        private get() = fragment.binding

    override fun onClick(v: View) {
        // Every code, including the fallback, first asks ClickGuard whether the view may be
        // clicked now. A refusal ends onClick before any action runs.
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
                // The wait dialog is shown before the member rules CMS page is loaded. The two
                // handlers bound to the fragment receive the result or the error.
                fragment.showWaitDialog()
                fragment.viewModel.loadCmsPage("AP_default_Memberrules", TermsLinkHandler(fragment), CreateProfileErrorHandler(fragment))
            }
            // A null count is passed to the dialog as an empty string. The dog and other animal
            // counts below work the same way.
            1 ->                 // 点击猫数量
                EditProfileViewModel.showConfirmDialog(binding.catFl, fragment.viewModel.petCatCount.getValue() ?: "", CatCountLambda(fragment))
            2 ->                 // 点击狗数量
                EditProfileViewModel.showConfirmDialog(binding.dogFl, fragment.viewModel.petDogCount.getValue() ?: "", DogCountHandler(fragment))
            3 ->                 // 点击其他动物数量
                EditProfileViewModel.showConfirmDialog(binding.otherAnimalFl, fragment.viewModel.petOtherCount.getValue() ?: "", OtherAnimalCountHandler(fragment))
            // Toggles the consent box. Its checked state is what the sign-up branch later
            // requires.
            4 -> binding.emailSubscribeCb.setChecked(!binding.emailSubscribeCb.isChecked())
            5 ->
                fragment.viewModel.pickDefaultCity(fragment.requireContext())
            6 ->                 // 选择门店
                ShopBaseViewModel.showStoreDialog(binding.storeFl, fragment.viewModel.storeList, fragment.viewModel.selectedStore.getValue(), StoreSelectionHandler(fragment))
            // Codes 7 and 8 record the app source choice as index 0 or 1. Only index 0 triggers
            // the extra field checks at sign-up.
            7 -> fragment.viewModel.knowingAppSourceIndex.setValue(0)
            8 -> fragment.viewModel.knowingAppSourceIndex.setValue(1)
            else ->
                // 点击注册
                if (binding.emailSubscribeCb.isChecked()) {
                    // Sign-up needs the consent box checked. With source index 0, the city, store
                    // and employee name must also pass.
                    if (fragment.viewModel.knowingAppSourceIndex.getValue() == 0) {
                        // 类型 0 必须选择城市、门店，并输入至少 8 个字符的员工姓名
                        var isValid = true
                        // All three checks run even after one fails, so every missing field shows
                        // its hint at once and corrected fields hide theirs. isValid collects the
                        // overall result.
                        if (fragment.viewModel.cityName.getValue().isNullOrEmpty()) {
                            binding.pleaseSelectedCityTv.setVisibility(View.VISIBLE)
                            isValid = false
                        } else {
                            binding.pleaseSelectedCityTv.setVisibility(View.GONE)
                        }
                        if (fragment.viewModel.recommendStore.getValue().isNullOrEmpty()) {
                            binding.pleaseSelectedStoreTv.setVisibility(View.VISIBLE)
                            isValid = false
                        } else {
                            binding.pleaseSelectedStoreTv.setVisibility(View.GONE)
                        }
                        // A null name counts as length 0. A 7-character name such as abcdefg shows
                        // the hint, and 8 or more characters hide it.
                        if (fragment.viewModel.recommendStoreEmployees.getValue().isNullOrEmpty()
                            || (fragment.viewModel.recommendStoreEmployees.getValue()?.length ?: 0) < 8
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
                    // The button is disabled just above so repeated taps cannot resubmit. The
                    // consent flag passed here is true on this path.
                    fragment.viewModel.changeProfile(binding.emailSubscribeCb.isChecked(), fragment.navArgs.profile, ProfileLoginLambda(fragment), SignUpErrorLambda(fragment))
                } else {
                    // When consent is not given, no field checks run and only the consent prompt
                    // is shown.
                    CommonUtils.showView(binding.pleaseAgreeToReceiveTv)
                }
        }
    }
}
