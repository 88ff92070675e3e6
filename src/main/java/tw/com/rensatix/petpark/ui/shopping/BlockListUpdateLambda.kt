/*
 * Callback for loaded content: it forwards the blocks to the fragment for binding only when the
 * list is non-null and has blocks; otherwise it does nothing.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.data.ContentDataList

class BlockListUpdateLambda(private val owner: ShoppingOnlineHomeFragment) :
    Function1<ContentDataList?, Unit> {
    override fun invoke(it: ContentDataList?) {
        if (it != null && !it.extension_attributes.blocks.isNullOrEmpty()) {
            owner.bindContentBlocks(it.extension_attributes.blocks)
        }
    }
}
