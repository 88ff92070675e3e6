/*
 * Adds a navigation host to BindingActivity. onCreate makes the status bar transparent with
 * content laid out behind it, applies the dark-mode logic, and attaches or reuses a
 * NavHostFragment for nav_main. onStart then calls onNavigationReady on every start, after the
 * base class registers its observer.
 */
package com.evnevo.android.booster.commons.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commitNow
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.R.id as ViewIdRes

abstract class NavBindingActivity<T : ViewDataBinding> : BindingActivity<T>() {

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.run {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // Runs after the flags above, so its systemUiVisibility assignment, when it happens,
        // overrides them.
        setStatusBarDarkMode()

        // Looking up the tag first reuses a host restored after recreation instead of adding a
        // second one.
        var navHostFragment = supportFragmentManager.findFragmentByTag("nav_host") as? NavHostFragment
        if (navHostFragment == null) {
            val navGraphId = R.navigation.nav_main
            val bundle = Bundle()
            // NavHostFragment reads its graph id from this argument key.
            bundle.putInt("android-support-nav:fragment:graphId", navGraphId)
            val fragment = NavHostFragment()
            fragment.arguments = bundle
            navHostFragment = fragment

            try {
                // commitNow attaches the fragment synchronously, so navController can be read
                // right after. Making it the primary navigation fragment lets its back stack
                // handle Back.
                supportFragmentManager.commitNow {
                    add(ViewIdRes.nav_host_fragment_container, fragment, "nav_host")
                    setPrimaryNavigationFragment(fragment)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        navController = navHostFragment.navController
    }

    final override fun onStart() {
        super.onStart()
        onNavigationReady()
    }

    abstract fun onNavigationReady()
}
