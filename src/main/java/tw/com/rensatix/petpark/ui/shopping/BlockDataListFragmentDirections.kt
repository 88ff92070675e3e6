package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList

/** Directions from the CMS block page; the self action opens another CMS page in a new instance. */
class BlockDataListFragmentDirections private constructor() {
    companion object {
        /** Same argument keys and defaults as BlockDataListFragmentArgs. */
        fun actionBlockDataListFragmentSelf(
            contentData: ContentDataList?,
            isOnline: Boolean = true,
            title: String = "",
            isShowTime: Boolean = false,
            roolWithTitle: Boolean = true
        ): NavDirections = object : NavDirections {
            override val actionId: Int = R.id.action_blockDataListFragment_to_blockDataListFragment
            override val arguments: Bundle = Bundle().apply {
                putParcelable("contentData", contentData as Parcelable?)
                putBoolean("isOnline", isOnline)
                putString("title", title)
                putBoolean("isShowTime", isShowTime)
                putBoolean("roolWithTitle", roolWithTitle)
            }
        }
    }
}
