package app.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class PageAdapter(f: Fragment, fs: List<Any>) : FragmentStateAdapter(f) {
    val items: List<Any> = fs

    /**
     * One page per entry of fs; an empty list shows none.
     */
    override fun getItemCount() = items.size

    /** Each entry of fs is the page's fragment. */
    override fun createFragment(position: Int): Fragment = items[position] as Fragment
}
