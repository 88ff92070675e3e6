package core

/** greenrobot EventBus under the name the screens import. */
typealias EventDispatcher = org.greenrobot.eventbus.EventBus
