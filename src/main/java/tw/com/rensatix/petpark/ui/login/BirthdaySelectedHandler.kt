/*
 * Receives a chosen birthday string and writes it both to the view model's dob value and to the
 * birthday text view of the profile screen.
 */
package tw.com.rensatix.petpark.ui.login

import tw.com.rensatix.petpark.databinding.FragmentUpdateProfileBinding

/**
 * 生日选择回调处理类
 */
class BirthdaySelectedHandler(
    private val fragment: UpdateProfileFragment
) : Function1<String, Unit> {
    override fun invoke(birthday: String) {
        // 更新ViewModel中的生日
        fragment.viewModel.dob.value = birthday
        
        // 更新UI显示
        val binding = fragment.binding as FragmentUpdateProfileBinding
        binding.birthdayTv.text = birthday
    }
}
