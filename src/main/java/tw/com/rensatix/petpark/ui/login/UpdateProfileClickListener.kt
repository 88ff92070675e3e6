/*
 * Handles three kinds of click on the profile form, chosen by the action number, each behind
 * ClickGuard.isAllowed. Action 0 validates and submits, action 1 opens a birth date picker, and
 * any other action opens a gender picker. Validation runs every check instead of stopping at the
 * first failure, so all relevant error views update on one click. Only when every check passes is
 * the sign-up button disabled and registerProfile called with the success and error callbacks.
 */
package tw.com.rensatix.petpark.ui.login

import android.view.View
import app.util3.CommonUtils
import db.ClickGuard
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.utils.FormatUtils

internal class UpdateProfileClickListener(
	private val fragment: UpdateProfileFragment,
	private val action: Int
) : View.OnClickListener {
	override fun onClick(v: View) {
		when (action) {
			0 -> {
				if (ClickGuard.isAllowed(v)) {
					var isValid = true

					// A null first name and an empty one both count as missing.
					if (fragment.viewModel.firstName.value.let { it2 ->
							if (it2 != null) it2.isEmpty() else return@let true
						}) {
						fragment.binding.nameIlv.let {
							it.showError(fragment.resources.getString(R.string.login_name_name))
						}
						isValid = false
					}

					if (fragment.viewModel.selectedStore == null) {
						fragment.viewModel.clearSelectedStore()
						isValid = false
					}

					fragment.viewModel.gender.value.let {
						// A gender value of 0 counts as unselected; any other value, including
						// null, passes and hides the error.
						if (it == 0) {
							fragment.binding.genderErrorTv.let {
								CommonUtils.showView(it)
							}
							isValid = false
						} else {
							fragment.binding.genderErrorTv.let {
								CommonUtils.hideView(it)
							}
						}
					}

					// Email is optional, so only a non-empty address gets its format checked.
					if (!fragment.viewModel.email.value.isNullOrEmpty()) {
						if (!FormatUtils.isValidEmail(fragment.viewModel.email.value ?: "")) {
							fragment.binding.emailIlv.let {
								it.showError(fragment.resources.getString(R.string.login_email_error))
							}
							isValid = false
						}
					}

					if (!fragment.viewModel.dob.value.isNullOrEmpty()) {
						fragment.binding.birthdayError.let {
							CommonUtils.hideView(it)
						}
					}else {
						isValid = false
						fragment.binding.birthdayError.let {
							CommonUtils.showView(it)
						}
					}

					val city = fragment.viewModel.city.value
					val isCityEmpty: Boolean = (city == null) || city.isEmpty()
					val district = fragment.viewModel.state.value
					val isDistrictEmpty: Boolean = (district == null) || district.isEmpty()
					if (isCityEmpty || isDistrictEmpty) {
						isValid = false
					}


					if (isValid) {
						fragment.binding.signUpBtn.let {
							it.isEnabled = false
						}
						fragment.viewModel.registerProfile(UpdateProfileSuccessLambda(fragment), UpdateProfileErrorLambda(fragment))
					}
				}
			}
			1 -> {
				if(ClickGuard.isAllowed(v)) {
					fragment.viewModel.selectBirthDate(fragment.requireContext(), BirthdaySelectedHandler(fragment))

				}
			}
			else -> {
				if (ClickGuard.isAllowed(v)) {fragment.viewModel.showGenderPicker(fragment.requireContext())
				}
			}
		}

	}
}
