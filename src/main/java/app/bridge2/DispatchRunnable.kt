/*
 * A Runnable holds a target object and an integer code, and on run() casts the target to the class
 * that code expects and performs one UI or startup step on it. Each code must be paired with a
 * target of the matching class, because a mismatch throws ClassCastException only when run()
 * executes. Codes with no branch do nothing. Both fields are fixed in the constructor, so every
 * run of an instance repeats the same action.
 */
package app.bridge2

import android.content.Intent
import app.storage.MmkvJsonStore
import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.ui.cart.MyCartFragment
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.ui.member.UpdatePetProfileFragment
import tw.com.rensatix.petpark.ui.message.MessageFragment
import tw.com.rensatix.petpark.ui.payment.CheckOutFragment
import tw.com.rensatix.petpark.ui.product.PointPromotionListFragment
import tw.com.rensatix.petpark.ui.start.GuidePageActivity
import tw.com.rensatix.petpark.ui.start.SplashActivity
import tw.com.rensatix.petpark.utils.AppState

class DispatchRunnable : Runnable {
    @JvmField
    val type: Int
    @JvmField
    val target: Any

    constructor(`object`: Any, type: Int) {
        this.type = type
        target = `object`
    }

    override fun run() {
        when (type) {
            1 -> (target as MyCartFragment).refreshCartItems()
            // Replaces the adapter's whole list with the view model's current pet list.
            2 -> (target as UpdatePetProfileFragment).petAdapter.setList(
                (target as UpdatePetProfileFragment).viewModel.petList
            )
            3 -> (target as MessageFragment).viewModel.loadMessages((target as MessageFragment).args.messageType)
            4 -> {
                // The heights of the scroll view's direct children are summed; with no children
                // the loop does not run and h stays 0.
                val itemCount = (target as CheckOutFragment).binding.scroll.childCount
                var h = 0

                for (i in 0..itemCount - 1) {
                    h += (target as CheckOutFragment).binding.scroll.getChildAt(i).height
                }

                // Scroll to the bottom of the content
                (target as CheckOutFragment).binding.scroll.smoothScrollBy(
                    0 - (target as CheckOutFragment).binding.scroll.scrollX,
                    h - (target as CheckOutFragment).binding.scroll.scrollY
                )
            }
            5 -> (target as PointPromotionListFragment).adapter.notifyDataSetChanged()

            6 -> {
                val mainActivity = target as SplashActivity
                val kv = MmkvJsonStore.mmkv
                val intent: Intent
                // 是否是第一次启动app
                val first: Boolean = kv.getBoolean("FIRST_TIME_USE", true)
                if (first) {
                    intent = Intent(mainActivity, GuidePageActivity::class.java)
                } else {
                    // A null stored value becomes "" so the empty check below cannot fail on null.
                    val token: String = kv.getString("LOGIN_USER_TOKEN", "") ?: ""
                    if (token.isEmpty()) { // 登录
                        intent = Intent(mainActivity, LoginActivity::class.java)
                    } else {
                        // In this branch the token is non-empty, so isLoggedIn is set to true and
                        // the token is cached before MainActivity starts.
                        AppState.isLoggedIn = !token.isEmpty()
                        AppState.token = token
                        intent = Intent(mainActivity, MainActivity::class.java)
                    }
                }
                mainActivity.startActivity(intent)
                // Finishing the splash screen means pressing back on the next screen does not
                // return to it.
                mainActivity.finish()
            }

            // Dismiss is called only on a dialog that is currently shown.
            7 -> if ((target as CustomDialog).isShow) {
                (target as CustomDialog).dismiss()
            }

            // Types 0 (a CameraX SurfaceRequest cancel, card/CardInfo), 8 (androidx.core
            // ActivityRecreator.recreate), 9 (a ViewEvent callback) and the
            // emoji2 FontRequest metadata loader branch were library code nothing in the app starts;
            // the real libraries hold them.
            else -> Unit
        }
    }
}
