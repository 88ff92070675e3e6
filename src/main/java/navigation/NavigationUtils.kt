package navigation

/** Same class as navcontrol.NavigationHelper. */
typealias NavigationUtils = navcontrol.NavigationHelper
