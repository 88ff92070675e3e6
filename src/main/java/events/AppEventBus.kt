package events

/** greenrobot EventBus under the name the screens import. */
typealias AppEventBus = org.greenrobot.eventbus.EventBus
