package com.evnevo.android.booster.commons.app

import android.app.Application
import com.tencent.mmkv.MMKV

/**
 * Application base: keeps the one instance and runs the app's start-up hooks in order.
 */
abstract class BaseApp : Application() {

    companion object {
        @JvmStatic
        lateinit var instance: BaseApp
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // MMKV must be ready before any screen reads app.storage.MmkvJsonStore.
        MMKV.initialize(this)
        createNotificationChannels()
        initHttpFactory()
        installSecurityProvider()
        initLibraries()
    }

    open fun createNotificationChannels() {}

    open fun initHttpFactory() {}

    open fun installSecurityProvider() {}

    open fun initLibraries() {}
}
