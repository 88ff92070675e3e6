/*
 * Rebuilds the fast shopping screen's tab strip and pager from a list of menu items each time it
 * is invoked. When the content data has blocks, a home tab carrying that content is inserted
 * first; then each item gets a tab and a ShoppingOnlineHomeFragment page with the item as its
 * argument. The first item is selected and its id copied into every item's selectedId, the list
 * goes to the fragment's menu adapter, and a mediator ties tabs to pages. The mediator and style
 * listener are kept as a tag on the tab strip, so the next invoke can detach them before attaching
 * new ones.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import app.pager.PageAdapter
import com.google.android.material.tabs.TabLayoutMediator
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.MenuItem
import tw.com.rensatix.petpark.databinding.FragmentFastShoppingBinding
import tw.com.rensatix.petpark.ui.member.TabStyleListener
import tw.com.rensatix.petpark.ui.payment.CallbackDispatcher

class FastShoppingTabsSetup(
    fragment: FastShoppingFragment,
    contentDataList: ContentDataList?
) : Function2<ArrayList<MenuItem>, LinkedHashMap<String, MutableList<MenuItem>>, Unit> {
    private val fragment = fragment
    /**
     * May be null, in which case no home tab is added.
     */
    private val contentData = contentDataList
    override fun invoke(
        menuItems: ArrayList<MenuItem>,
        contentSubItems: LinkedHashMap<String, MutableList<MenuItem>>
    ) {
        val binding = fragment.binding as FragmentFastShoppingBinding
        // Clearing the shared page list first keeps pages from an earlier load from piling up
        // beside the new ones, which would break the match between tab index and page index.
        fragment.childFragments.clear()
        // Each load builds a new setup, so the last mediator and style listener are kept on the
        // tab strip and removed here before new ones are attached.
        (binding.tab.getTag(R.id.tab) as? Pair<*, *>)?.let { (mediator, listener) ->
            (mediator as TabLayoutMediator).detach()
            binding.tab.removeOnTabSelectedListener(listener as TabStyleListener)
        }
        // The old tag and tabs are cleared before the empty check, so an empty result also leaves
        // no stale tabs.
        binding.tab.setTag(R.id.tab, null)
        binding.tab.removeAllTabs()
        this.contentData?.let {
            // The !! throws if the content has no extension attributes, while a null or empty
            // block list only skips the home tab.
            if (!it.extension_attributes!!.blocks.isNullOrEmpty()) {
                // The caller's list is changed in place, and index 0 makes the home tab the first
                // tab and the one selected below.
                menuItems.add(
                    0,
                    MenuItem(
                        null,
                        null,
                        null,
                        null,
                        null,
                        9999,
                        fragment.resources.getString(R.string.shopping_fast_shopping_home),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        false,
                        mutableListOf(),
                        mutableListOf(),
                        true,
                        it
                    )
                )
            }
        }
        if (menuItems.isNotEmpty()) {
            menuItems.forEach { tab ->
                binding.tab.addTab(binding.tab.newTab().apply { setText(tab.label) })
                fragment.childFragments.add(
                    Bundle().apply {
                        putParcelable("menu", tab)
                        putBoolean("isOnlineShopping", false)
                    }.run {
                        ShoppingOnlineHomeFragment().apply {
                            arguments = this@run
                        }
                    }
                )
            }
            menuItems[0].isSelected = true
            menuItems.forEachIndexed { index, tab ->
                tab.isSelected = index == 0
                // With a home item of id 9999 and two more items, all three get selectedId 9999
                // and only index 0 has isSelected true; the !! throws if the first item has no id.
                tab.selectedId = menuItems[0].id!!
            }
            fragment.getChooseMenuItemAdapter().setList(menuItems)
            // Pages come from the childFragments list filled above in the same order as the tabs,
            // so tab n shows page n.
            binding.viewpage.adapter = PageAdapter(
                fragment,
                fragment.childFragments
            )
            val mediator = TabLayoutMediator(
                binding.tab,
                binding.viewpage,
                CallbackDispatcher(
                    10,
                    fragment,
                    menuItems
                )
            ).also { it.attach() }
            val tabStyleListener = TabStyleListener(1).also { binding.tab.addOnTabSelectedListener(it) }
            // Stored as a pair so the next load can both detach the mediator and remove the
            // listener.
            binding.tab.setTag(R.id.tab, mediator to tabStyleListener)
        } else {
            // Nothing is attached here, and the tabs and tag were already cleared above.
            binding.viewpage.removeAllViews()
        }
    }}
