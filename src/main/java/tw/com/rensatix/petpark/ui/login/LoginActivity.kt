/*
 * Hosts the login navigation graph and, during data initialisation, shows a cancelable, centred
 * dialog over a dimmed background if the current destination is the profile-update screen.
 */
package tw.com.rensatix.petpark.ui.login

import androidx.navigation.fragment.NavHostFragment

import com.kongzue.dialogx.dialogs.CustomDialog
import com.evnevo.android.booster.commons.ui.AppBindingActivity

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.ActivityLoginBinding
import tw.com.rensatix.petpark.ui.home.HomeDialogBinder

/**
 * 登入 Activity
 */
class LoginActivity : AppBindingActivity<ActivityLoginBinding>() {

    override val layoutId: Int
        get() = R.layout.activity_login

    override fun initViews() {
    }

    override fun onInitData() {

        // 檢查當前顯示的是哪個 Fragment
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.login_nav_host_fragment) as NavHostFragment
        // currentDestination is null before the graph has a destination, and in that case no
        // dialog is shown.
        val currentDestination = navHostFragment.navController.currentDestination

        // 如果是 UpdateProfileFragment，顯示對話框
        if (currentDestination?.id == R.id.updateProfileFragment) {

            // The binder receives this activity and code 1; setCancelable(true) lets the member
            // dismiss the dialog.
            CustomDialog.show(
                HomeDialogBinder(
                    this,
                    1
                )
            )
                .setCancelable(true)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(androidx.core.content.ContextCompat.getColor(this, R.color.black30))
        }
    }
}
