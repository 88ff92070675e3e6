package app.pager

import androidx.fragment.app.f0_2
import paging.BaseFragmentAdapter

class PageAdapter(f: f0_2, fs: List<Any>) : BaseFragmentAdapter(f) {
    val items: List<Any> = fs

    /**
     * One page per entry of fs; an empty list shows none.
     */
    override fun getItemCount() = items.size
}
