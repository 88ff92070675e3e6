/*
 * Fills the online shopping screen's tab strip and pager from a list of menu items, adding a home
 * tab first when the content data has blocks. Each item gets a tab and a
 * ShoppingOnlineHomeFragment page flagged for online shopping. The first item is selected and its
 * id copied into every item's selectedId, the list goes to the fragment's menu adapter, and a
 * mediator ties tabs to pages. Tabs, pages and the tab listener are only added on the non-empty
 * path, and the mediator is not kept.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.os.Bundle
import app.pager.PageAdapter
import com.google.android.material.tabs.TabLayoutMediator
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.MenuItem
import tw.com.rensatix.petpark.databinding.FragmentOnlineShoppingBinding
import tw.com.rensatix.petpark.ui.member.TabStyleListener
import tw.com.rensatix.petpark.ui.payment.CallbackDispatcher

class OnlineShoppingTabsSetup(
    fragment: ShoppingOnlineFragment,
    contentDataList: ContentDataList?
) : Function2<ArrayList<MenuItem>, LinkedHashMap<String, MutableList<MenuItem>>, Unit> {
    private val fragment = fragment
    private val contentData = contentDataList
    override fun invoke(
        menuItems: ArrayList<MenuItem>,
        contentSubItems: LinkedHashMap<String, MutableList<MenuItem>>
    ) {
        val binding = fragment.binding as FragmentOnlineShoppingBinding
        this.contentData?.let {
            // The block check uses the content passed in, but the home item carries the fragment's
            // navigation argument content; a missing extension attributes value throws at the !!.
            if (!it.extension_attributes!!.blocks.isNullOrEmpty()) {
                menuItems.add(
                    0,
                    MenuItem(
                        null,
                        null,
                        null,
                        null,
                        null,
                        9999,
                        fragment.resources.getString(R.string.shopping_online_shopping_home),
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
                        fragment.args.contentData
                    )
                )
            }
        }
        if (!menuItems.isNullOrEmpty()) {
            menuItems.forEach { tab ->
                binding.tab.addTab(binding.tab.newTab().apply { setText(tab.label) })
                // Pages are appended to fragment.items, which is not cleared here, so tab order
                // and page order match only when that list starts empty.
                fragment.items.add(
                    Bundle().apply {
                        putParcelable("menu", tab)
                        putBoolean("isOnlineShopping", true)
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
                // With a home item of id 9999 followed by two items, each item gets selectedId
                // 9999; the !! throws if the first item has no id.
                tab.selectedId = menuItems[0].id!!
            }
            fragment.menuAdapter.setList(menuItems)
            binding.viewpage.adapter = PageAdapter(
                fragment,
                fragment.items
            )
            // The mediator's attach links the tabs and pager, and no reference to it is kept, so
            // it cannot be detached later.
            TabLayoutMediator(
                binding.tab,
                binding.viewpage,
                CallbackDispatcher(
                    16,
                    fragment,
                    menuItems
                )
            ).attach()
            binding.tab.addOnTabSelectedListener(TabStyleListener(2))
            menuItems[0].isSelected = true
        } else {
            // An empty list clears both the tabs and the pager views.
            binding.tab.removeAllTabs()
            binding.viewpage.removeAllViews()
        }
    }}
