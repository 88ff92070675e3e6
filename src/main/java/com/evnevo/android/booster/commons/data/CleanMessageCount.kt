/*
 * Declares an empty class with no state or members.
 */
package com.evnevo.android.booster.commons.data

class CleanMessageCount
