package app.core

/** greenrobot EventBus under the name the screens import. */
typealias EventHub = org.greenrobot.eventbus.EventBus
