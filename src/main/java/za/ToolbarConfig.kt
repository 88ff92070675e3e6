package za

/** Same class as appbar.ToolbarConfig. */
typealias ToolbarConfig = appbar.ToolbarConfig
