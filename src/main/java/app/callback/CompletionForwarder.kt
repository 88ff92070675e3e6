/*
 * Adapts a completion callback into one of three static handlers, passing along the two objects
 * captured at construction and the reported throwable.
 */
package app.callback

import com.emarsys.config.DefaultConfigInternal
import com.emarsys.core.api.result.CompletionListener
import com.emarsys.mobileengage.DefaultMobileEngageInternal
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class CompletionForwarder(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : CompletionListener {

    /**
     * Fixes kind to 1, so completions go to DefaultMobileEngageInternal.b with this listener and
     * payload.
     */
    constructor(payload: DefaultMobileEngageInternal, target: CompletionListener) :
        this(1, target, payload)

    // kind selects which handler receives the completion result
    override fun onCompleted(throwable: Throwable?) {
        // Kinds 0 and 1 need a CompletionListener target and a DefaultMobileEngageInternal
        // payload; any other kind needs a Ref.ObjectRef target and a CountDownLatch payload,
        // otherwise the cast throws ClassCastException.
        when (kind) {
            0 -> DefaultMobileEngageInternal.d(target as CompletionListener, payload as DefaultMobileEngageInternal, throwable)
            1 -> DefaultMobileEngageInternal.b(target as CompletionListener, payload as DefaultMobileEngageInternal, throwable)
            else -> DefaultConfigInternal.c(
                target as Ref.ObjectRef<*>,
                payload as CountDownLatch,
                throwable
            )
        }
    }
}
