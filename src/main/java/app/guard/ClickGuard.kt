package app.guard

/** Same class as db.ClickGuard (one click guard for the whole app). */
typealias ClickGuard = db.ClickGuard
