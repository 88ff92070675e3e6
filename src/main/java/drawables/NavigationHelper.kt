package drawables

/** Same class as navcontrol.NavigationHelper. */
typealias NavigationHelper = navcontrol.NavigationHelper
