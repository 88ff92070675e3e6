/*
 * Produces the CreationExtras for building a view model whose owner is resolved lazily, taking
 * them from the owner when it offers defaults.
 */
package tw.com.rensatix.petpark.ui.member

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

internal class CreationExtrasProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * This starts as null and is never assigned, so the safe call below yields null and the owner
     * alone decides the result.
     */
    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        var defaultCreationExtras: CreationExtras? = extrasProducer?.invoke()
        if (defaultCreationExtras != null) return defaultCreationExtras
        // Reading value resolves the lazy owner at this point, on the first call that needs it.
        val owner = ownerDelegate.value
        // An owner with a default factory supplies its own default extras; any other owner gets
        // CreationExtras.Empty.
        defaultCreationExtras = if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
        return defaultCreationExtras
    }
}
