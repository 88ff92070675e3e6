package nav

/** Same class as navcontrol.NavigationHelper. */
typealias NavigationUtils = navcontrol.NavigationHelper
