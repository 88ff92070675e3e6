package com.evnevo.android.booster.commons.ui

/** The app's activities extend BindingActivity under this name. */
typealias AppBindingActivity<T> = BindingActivity<T>
