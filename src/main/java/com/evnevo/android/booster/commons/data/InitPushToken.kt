/*
 * Declares InitPushToken, an empty class with no properties or methods.
 */
package com.evnevo.android.booster.commons.data

class InitPushToken
