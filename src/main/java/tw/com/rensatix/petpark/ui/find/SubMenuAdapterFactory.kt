/*
 * Creates a SubMenuAdapter whose callback implements both SubMenuCallback and FragmentCallback and
 * reports the fragment as its owner.
 */
package tw.com.rensatix.petpark.ui.find

import callbacks.FragmentCallback
import findkit.SubMenuCallback
import tw.com.rensatix.petpark.ui.find.adapter.SubMenuAdapter

class SubMenuAdapterFactory(
    val fragment: FindProductFragment,
): Function0<SubMenuAdapter> {
    override fun invoke(): SubMenuAdapter {
        return SubMenuAdapter(object : SubMenuCallback, FragmentCallback {
            override val owner: Any = fragment
        })
    }
}
