package events

/** greenrobot EventBus subscriber annotation. */
typealias EventSubscribe = org.greenrobot.eventbus.Subscribe
