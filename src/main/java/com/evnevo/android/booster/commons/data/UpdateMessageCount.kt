package com.evnevo.android.booster.commons.data

/** Event: the unread message count changed and the badges should be refreshed. */
class UpdateMessageCount
