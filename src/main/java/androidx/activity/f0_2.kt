/*
 * Calls updateEnabledCallbacks on the receiver it was built with, whichever constructor ran. kind
 * only records which constructor ran, since both invoke branches do the same thing. The Any
 * constructor accepts a non-dispatcher receiver, which fails only when invoked.
 */
package androidx.activity

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to OnBackPressedDispatcher.updateEnabledCallbacks
class f0_2 : FunctionReferenceImpl, Function0<Unit> {
    @JvmField val kind: Int

    constructor(dispatcher: OnBackPressedDispatcher) : super(0, dispatcher, OnBackPressedDispatcher::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0) {
        kind = 0
    }

    constructor(target: Any) : super(0, target, OnBackPressedDispatcher::class.java, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0) {
        kind = 1
    }

    override fun invoke() {
        when(kind)
        {
            0 -> (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
            else -> (receiver as OnBackPressedDispatcher).updateEnabledCallbacks()
        }
    }
}
