/*
 * Fills in and submits the user's basic profile during sign-up. setupViews copies the profile from
 * the navigation arguments into EditProfileViewModel fields and the bound views, loads gender
 * metadata and cities, and wires the buttons and checkboxes. Gender is kept as code 1 or 4, set
 * either from the arguments or from the two checkboxes. Leaving through navigateBack posts a login
 * event, flags the login change and restarts MainActivity.
 */
package tw.com.rensatix.petpark.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import org.greenrobot.eventbus.EventBus
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.LoginSuccess
import tw.com.rensatix.petpark.databinding.FragmentUpdateProfileBinding
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel
import tw.com.rensatix.petpark.utils.AppState

class UpdateProfileFragment : BaseBindingFragment<FragmentUpdateProfileBinding>() {
    /**
     * The view model is scoped to this fragment, so its field values last only as long as this
     * screen.
     */
    val viewModel: EditProfileViewModel by viewModels()
    val navArgs: UpdateProfileFragmentArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_update_profile
    override fun getAppBarData() = null
    override fun getViewModel() = null
    override fun refreshView() {
        // Keeps birthdayTv in step with dob, so any later change to dob is shown.
        viewModel.dob.observe(this, Observer { data ->
            binding.birthdayTv.text = data
        })
    }

    override fun navigateBack() {
        // After the base step, it tells EventBus subscribers that login succeeded and sets
        // AppState.loginChanged, then opens MainActivity and finishes this activity.
        super.navigateBack()
        EventBus.getDefault().post(LoginSuccess())
        AppState.loginChanged = true
        startActivity(Intent(requireContext(), MainActivity::class.java))
        activity?.finish()
    }

    override fun initArguments(bundle: Bundle) {
    }
    override fun refreshOnResume() {
        // Logs a screen view for the sign-up personal-details step each time the fragment resumes.
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "註冊_填寫個資",
                FirebaseAnalytics.Param.SCREEN_CLASS to "UpdateProfileFragment"
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard opened from the email field when the screen pauses.
        val imm = this.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.emailIlv.windowToken, 0)
    }
    override fun setupViews() {
        observeViewModel(viewModel)
        // The gender attribute's option values replace the codes that the male/female boxes send.
        viewModel.loadAttributeMetadata("gender", ProfileOptionsHandler(this), false)

        // The phone number comes from the navigation arguments, not from the profile object.
        viewModel.mobileNumber.value = navArgs.phone

        binding.vm = viewModel
        observeViewModel(viewModel)

        // A guest account carries a placeholder name that should not be shown as the user's name
        if (navArgs.profile.firstname.isNullOrEmpty() == false && navArgs.profile.firstname != "訪客") {
            binding.nameIlv.setInputTextValue(navArgs.profile.firstname ?: "")
            viewModel.firstName.value = navArgs.profile.firstname ?: ""
        }
        navArgs.profile.dob?.let {
            if (it.isNotEmpty()) {
                // Dashes become slashes, so 1990-05-01 is shown and stored as 1990/05/01.
                val comingBirthday = it.replace("-", "/")
                viewModel.dob.value = comingBirthday
                binding.birthdayTv.text = comingBirthday
            }
        }

        // An empty or null email is not copied, so the view model's email keeps its previous
        // value.
        if (navArgs.profile.email.isNullOrEmpty() == false) {
            viewModel.email.value = navArgs.profile.email
            binding.emailIlv.setInputTextValue(navArgs.profile.email ?: "")
        }

        when {
            // Only codes 1 and 4 preselect a box. Any other gender leaves both boxes unchecked and
            // the gender field as it was.
            navArgs.profile.gender == 1 -> {
                viewModel.gender.value = 1
                binding.maleCb.isChecked = true
            }
            navArgs.profile.gender == 4 -> {
                viewModel.gender.value = 4
                binding.femaleCb.isChecked = true
            }
        }

        // City and region are restored only as a pair; if either is missing, neither is set. For
        // example, city A with region B gives cityAndRegionValue "A/B".
        if (navArgs.profile.getAttributeValue("state")?.isNotEmpty() == true && navArgs.profile.getAttributeValue("city")?.isNotEmpty() == true) {
            viewModel.city.value = navArgs.profile.getAttributeValue("city")
            viewModel.state.value = navArgs.profile.getAttributeValue("state")
            viewModel.cityAndRegionValue.value = "${viewModel.city.value}/${viewModel.state.value}"
        }

        if (navArgs.profile.getAttributeValue("new_address")?.isNotEmpty() == true) {
            viewModel.newAddress.value = navArgs.profile.getAttributeValue("new_address")
        }

        // Validates the fields (an empty email is allowed) and saves the profile, then moves on
        // to the pet step.
        binding.signUpBtn.setOnClickListener(UpdateProfileClickListener(this, 0))

        // Unchecking a box does not clear gender, so the code of the last box checked stays.
        binding.maleCb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                viewModel.gender.value = 1
            }
        }

        binding.femaleCb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                viewModel.gender.value = 4
            }
        }

        binding.birthdayFl.setOnClickListener(UpdateProfileClickListener(this, 1))
        // The city list also marks the saved city and region as the picker's selection.
        viewModel.loadCities(CityRegionSelectionHandler(this))

        // The picked city and region go to city/state and, through cityAndRegionValue, to cityTv.
        binding.cityFl.setOnClickListener {
            // Taps are ignored until the city list has been loaded into dataList.
            if (viewModel.dataList.isEmpty()) return@setOnClickListener
            viewModel.pickCity(requireContext())
        }
    }
}
