package tw.com.rensatix.petpark.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import app.core.EventBus
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.LoginSuccess
import tw.com.rensatix.petpark.databinding.FragmentUpdateProfileBinding
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.login.viewmodel.EditProfileViewModel
import tw.com.rensatix.petpark.utils.AppState

/**
 * Final sign-up step where the user fills in profile details. Fields are prefilled from the
 * profile passed in the nav args.
 */
class UpdateProfileFragment : BaseBindingFragment<FragmentUpdateProfileBinding>() {
    val viewModel: EditProfileViewModel by viewModels()
    val navArgs: UpdateProfileFragmentArgs by navArgs()

    override fun getLayoutId() = R.layout.fragment_update_profile
    override fun getAppBarData() = null
    override fun getViewModel() = null
    override fun refreshView() {
        viewModel.birthday.observe(this, Observer { data ->
            binding.birthdayTv.text = data
        })
    }

    /**
     * Leaving this screen completes login. LoginSuccess is posted and the login flag is set before
     * MainActivity starts, and this activity finishes so Back cannot return here.
     */
    override fun navigateBack() {
        super.navigateBack()
        EventBus.getDefault().post(LoginSuccess())
        AppState.loginChanged = true
        startActivity(Intent(requireContext(), MainActivity::class.java))
        activity?.finish()
    }

    override fun initArguments(bundle: Bundle) {
    }
    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to "註冊_填寫個資",
                FirebaseAnalytics.Param.SCREEN_CLASS to "UpdateProfileFragment"
            )
        )
    }

    /**
     * Hides the soft keyboard on pause so it does not stay open over the next screen.
     */
    override fun onPause() {
        super.onPause()
        val imm = this.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.emailIlv.windowToken, 0)
    }
    override fun setupViews() {
        observeViewModel(viewModel)
        // The area lookup writes "state/city" into the city field and the zip code into its tag.
        // Both state and city must be non-empty, otherwise the field is left as it is.
        viewModel.loadArea({ areaBean ->
            areaBean?.let {
                if (it.state.isNotEmpty() && it.city.isNotEmpty()){
                    binding.cityEt.setText("${it.state}/${it.city}")
                    binding.cityEt.tag = "${it.zipCode}"
                }
            }
        }, { errorText ->
            showErrorDialog(message = errorText)
        }, true)

        // Gender boxes are built at runtime. A "無" box with no tag and no listener comes first, so
        // checking it never changes the gender value. One box per option follows, tagged with the
        // option value.
        viewModel.fetchProfileAttribute("gender", {
            it?.let { attributeValue ->
                if(attributeValue.options.isNullOrEmpty() == false) {
                    val genderCheckBox = newCheckBox(requireContext())
                    genderCheckBox.id = View.generateViewId()
                    genderCheckBox.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    genderCheckBox.layoutDirection = View.LAYOUT_DIRECTION_RTL
                    genderCheckBox.setText("無")
                    binding.genderLl.addView(genderCheckBox)
                    binding.genderLl.visibility = View.VISIBLE

                    attributeValue.options!!.forEachIndexed { _, attributeInfo ->
                        val checkBox = newCheckBox(requireContext())
                        checkBox.id = View.generateViewId()
                        checkBox.tag = attributeInfo.value
                        checkBox.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        checkBox.layoutDirection = View.LAYOUT_DIRECTION_RTL
                        checkBox.setText(attributeInfo.label)
                        binding.genderLl.addView(checkBox)
                        binding.genderLl.visibility = View.VISIBLE
                        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                            if (isChecked) {
                                // A tag that does not parse as an integer sets gender to -1.
                                val gender = buttonView.tag.toString().toIntOrNull() ?: -1
                                viewModel.gender.value = gender
                            }
                        }
                    }
                }
            }
        }, false)

        // Phone and code are copied from the nav args before binding, so the bound view model
        // already holds them.
        viewModel.phone.value = navArgs.phone
        viewModel.code.value = navArgs.code
        binding.vm = viewModel
        observeViewModel(viewModel)

        // A guest account carries a placeholder name that should not be shown as the user's name
        if (navArgs.profile.firstname.isNullOrEmpty() == false && navArgs.profile.firstname != "訪客") {
            binding.nameIlv.setText(navArgs.profile.firstname ?: "")
            viewModel.firstName.value = navArgs.profile.firstname ?: ""
        }
        navArgs.profile.dob?.let {
            if (it.isNotEmpty()) {
                // The date arrives dash-separated and is shown slash-separated, e.g. "2000-01-31"
                // becomes "2000/01/31".
                val comingBirthday = it.replace("-", "/")
                viewModel.birthday.value = comingBirthday
                binding.birthdayTv.text = comingBirthday
            }
        }

        if (navArgs.profile.email.isNullOrEmpty() == false) {
            viewModel.email.value = navArgs.profile.email
            binding.emailIlv.setText(navArgs.profile.email ?: "")
        }

        when {
            // Only 1 and 4 tick a box. Any other gender value leaves both unchecked and the view
            // model's gender unset.
            navArgs.profile.gender == 1 -> {
                viewModel.gender.value = 1
                binding.maleCb.isChecked = true
            }
            navArgs.profile.gender == 4 -> {
                viewModel.gender.value = 4
                binding.femaleCb.isChecked = true
            }
        }

        // City and state are prefilled only when both attributes are non-empty.
        if (navArgs.profile.getAttributeValue("state")?.isNotEmpty() == true && navArgs.profile.getAttributeValue("city")?.isNotEmpty() == true) {
            viewModel.city.value = navArgs.profile.getAttributeValue("city")
            viewModel.state.value = navArgs.profile.getAttributeValue("state")
            viewModel.cityState.value = "${viewModel.city.value}/${viewModel.state.value}"
        }

        if (navArgs.profile.getAttributeValue("new_address")?.isNotEmpty() == true) {
            viewModel.address.value = navArgs.profile.getAttributeValue("new_address")
        }

        // An empty email is allowed. A non-empty one must pass isValidEmail before the update is
        // sent.
        binding.signUpBtn.setOnClickListener {
            val email = viewModel.email.value.orEmpty()
            if (email.isEmpty() == false){
                if(isValidEmail(email) == false){
                    showErrorDialog(message = resources.getString(R.string.email_check))
                    return@setOnClickListener
                }
            }
            viewModel.updateProfile { _ ->
            }
        }

        // Unchecking a box keeps the last gender value; only checking sets it.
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

        binding.birthdayFl.setOnClickListener {
            setupDatePicker(binding.birthdayTv)
        }
        viewModel.loadCities()

        // Does nothing until loadCities has filled cityList.
        binding.cityFl.setOnClickListener {
            if (viewModel.cityList.isEmpty()) return@setOnClickListener
            setupCityPicker(
                cityList = viewModel.cityList,
                initialCityText = binding.cityEt.text.toString().takeIf { it.isNotEmpty() }
            ) { selectedState, selectedCity ->
                val cityString = "$selectedState/$selectedCity"
                binding.cityEt.setText(cityString)
                // State "外島" always gets the tag "936". Any other state takes a zip code looked up
                // locally by city name. The area lookup below may overwrite both the text and the
                // tag.
                binding.cityEt.tag = if (selectedState == "外島") "936" else localFetchZipcode(selectedCity, ZipcodeTable.attributes["code"] as SparseArray<String>)?.coerceToInt()
                viewModel.loadArea({ areaBean ->
                    areaBean?.let {
                        if (areaBean.state.isNotEmpty() && areaBean.city.isNotEmpty()){
                            binding.cityEt.setText("${it.state}/${it.city}")
                            binding.cityEt.tag = "${it.zipCode}"
                        }
                    }
                }, { errorText ->
                    showErrorDialog(message = errorText)
                }, false)
            }
        }
    }
}
