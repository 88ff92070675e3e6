package app.core

/** greenrobot EventBus under the name the screens import. */
typealias EventBus = org.greenrobot.eventbus.EventBus
