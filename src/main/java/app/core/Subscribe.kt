package app.core

/** greenrobot EventBus subscriber annotation. */
typealias Subscribe = org.greenrobot.eventbus.Subscribe
