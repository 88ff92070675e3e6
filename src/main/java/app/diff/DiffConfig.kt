/*
 * Bundles the executor for background diff work with the item callback that compares elements.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.ExecutorService

class DiffConfig<T>(
    val backgroundThreadExecutor: ExecutorService,
    val diffCallback: DiffUtil.ItemCallback<T>
)
