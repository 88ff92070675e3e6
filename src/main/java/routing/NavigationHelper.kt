package routing

/** Same class as navcontrol.NavigationHelper. */
typealias NavigationHelper = navcontrol.NavigationHelper
