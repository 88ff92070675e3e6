/*
 * Adds data binding to BaseActivity: the content view comes from the layout's binding, and a
 * shared app bar inside it is either filled from appBarData or hidden. setStatusBarDarkMode picks
 * one of three modes from the build display string and build.prop. It then either sets a vendor
 * window flag through reflection or falls back to CommonUtils.enableImmersiveMode.
 */
package com.evnevo.android.booster.commons.ui

import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.Window
import androidx.annotation.RequiresApi
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.bridge2.ReaderHelper
import app.util3.CommonUtils
import com.evnevo.android.booster.commons.databinding.CommonAppBarBinding
import tw.com.rensatix.petpark.R.id as ViewIdRes
import java.io.File
import java.io.FileInputStream
import java.util.Properties

abstract class BindingActivity<T : ViewDataBinding> : BaseActivity() {
    lateinit var binding: T

    final override fun createContentView(): View {
        // This call both inflates and installs the layout, and the root is returned for
        // BaseActivity.onCreate. Setting lifecycleOwner lets LiveData bound in the layout update
        // the views.
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this

        // getBinding gives null when the app bar view is absent or was not inflated through data
        // binding, and then nothing happens. A null appBarData hides the bar instead.
        binding.root.findViewById<View>(ViewIdRes.app_bar)
            ?.let { DataBindingUtil.getBinding<CommonAppBarBinding>(it) }
            ?.run {
                appBarData?.let { config ->
                    setData(config)
                    ivLeft.setOnClickListener { onBackPressed() }
                } ?: CommonUtils.hideView(root)
            }

        return binding.root
    }

    fun setStatusBarDarkMode() {
        // Mode 2 is chosen when a Build.DISPLAY token matches the version pattern, mode 1 when the
        // build.prop version code is at least 4, and mode 3 otherwise.
        var mode: Int = DEFAULT_FLAG2

        if (!TextUtils.isEmpty(Build.DISPLAY)) {
            if (Build.DISPLAY.contains("Flyme")) {
                val displayId = Build.DISPLAY.split(" ".toRegex()).toTypedArray()
                for (temp in displayId) {
                    if (temp.matches("^[4-9]\\.(\\d+\\.)+\\S*".toRegex())) {
                        mode = 2
                        break
                    }
                }
            }
        }
        // no Flyme detected: look for MIUI
        if (mode != 2) {
            if (!ReaderHelper.isNewDeviceOs()) {
                try {
                    // read the MIUI version code from build.prop
                    val mProps = Properties()
                    val mFile = File(Environment.getRootDirectory(), "build.prop")
                    FileInputStream(mFile).use { mProps.load(it) }
                    val mCode = mProps.getProperty("ro.miui.ui.version.code", null)
                    // Example: code 5 gives mode 1, while code 3 or a missing property gives mode
                    // 3. A non-numeric value throws, and the catch sets mode 3.
                    mode = if (mCode != null && Integer.parseInt(mCode) >= 4) {
                        1
                    } else {
                        3
                    }
                } catch (e: Exception) {
                    mode = 3
                }
            } else {
                mode = 3
            }
        }

        when (mode) {
            2 -> {
                // fly me
                CommonUtils.enableImmersiveMode(this)
            }
            1 -> {
                //MI
                val window = window
                if (null != window) {
                    val clazz = window.javaClass
                    // Any reflection failure lands in the empty catch and leaves the window
                    // unchanged.
                    try {
                        // miui 系统变更状态栏颜色需要用到 extraFlagField
                        val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                        val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
                        val darkModeFlag = field.getInt(layoutParams)
                        val extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE)
                        // 执行添加一个黑色的标志位   mask（掩码） 表示设置那里
                        extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
                        if (ReaderHelper.isNewDeviceOs()) {
                            innerSetSystemUiVisibility(window)
                        }
                    } catch (e: Exception) {
                    }
                }
            }
            else -> {
                CommonUtils.enableImmersiveMode(this)
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private fun innerSetSystemUiVisibility(window: Window) {
        val decorView = window.decorView
        // The assignment replaces the whole flag set, including flags set earlier.
        // LIGHT_STATUS_BAR needs API 23, hence the annotation.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    companion object {
        const val DEFAULT_FLAG2 = 0
    }
}
