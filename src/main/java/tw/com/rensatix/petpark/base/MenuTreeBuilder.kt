/*
 * Turns a MenuBean's flat item list and its tree_json hierarchy into a list of top-level menu
 * items, plus a map from each top item's id to its children. Items are first indexed by numeric
 * id. The tree is then walked: a root node with children contributes those children as top items,
 * and their subtrees are attached up to three levels below them. A root node without children
 * contributes itself. The first top item found from a root's children is marked selected, and its
 * id is copied into selectedId of every later top item found that way. Items below a top item get
 * menu_id set to that top item's id.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.MenuBean
import tw.com.rensatix.petpark.data.MenuItem

/**
 * menu tree builder
 */
class MenuTreeBuilder(
    private val ok: (
        topMenuItems: ArrayList<MenuItem>,
        subMenuItems: LinkedHashMap<String, MutableList<MenuItem>>
    ) -> Unit
) : (MenuBean?) -> Unit {
    /**
     * ok is never called when menuBean is null or has no items. When id is 0, or the tree names no
     * indexed item, ok still gets an empty list and an empty map.
     */
    override fun invoke(menuBean: MenuBean?) {

        menuBean ?: return

        if (!menuBean.items.isNullOrEmpty()) {

            val list = arrayListOf<MenuItem>()

            //children items key-> menuId
            val subMenuItems = LinkedHashMap<String, MutableList<MenuItem>>()

            //all menu items by id
            val menuItems = LinkedHashMap<Int, MenuItem>()

            //look up a menu item by its item id
            fun getMenuLevel(itmId: String?): MenuItem? {
                // A null id returns null. A non-numeric id makes toInt throw, and this method does
                // not catch that.
                return menuItems[itmId?.toInt()]
            }

            // Items are indexed only when the bean's id is non-zero. Items with a null id go under
            // key 0. A later item with the same id replaces the earlier one, and each item
            // receives the bean's store ids with nulls removed.
            if (menuBean.id != 0) {
                menuBean.items?.forEach { menu ->
                    menu.storeId = (menuBean.store_id ?: arrayListOf()).filterNotNull().toMutableList()
                    menuItems[menu?.id ?: 0] = menu
                }
            }

            if (menuItems.isNotEmpty()) {
                // -1 until the first top item is found. After that it holds that item's id, or 0
                // when the id is null. For example, top items 7, 9 and 12 all get selectedId 7,
                // and only 7 is marked selected.
                var lastId = -1

                menuBean.tree_json?.forEach { tree1 ->

                    if (tree1.children?.isNotEmpty() == true) {
                        //menu level 1
                        tree1.children?.forEach { tree2 ->

                            if (!tree2.item_id.isNullOrEmpty()) {

                                // A node whose id is not in the index is dropped together with its
                                // whole subtree.
                                val menu2 = getMenuLevel(tree2.item_id)

                                menu2?.let { menu ->
                                    list.add(menu)


                                    if (lastId == -1) {
                                        lastId = menu.id ?: 0
                                        menu.selectedId = lastId
                                        menu.isSelected = true
                                    } else {
                                        menu.selectedId = lastId
                                    }

                                    //menu level 2
                                    if (!tree2.children?.isNullOrEmpty()!!) {

                                        tree2.children?.forEach { tree3 ->

                                            if (!tree3.item_id.isNullOrEmpty()) {
                                                val menu3 = getMenuLevel(tree3.item_id)

                                                menu3?.let { item3 ->

                                                    //append menu3 to menu2
                                                    item3.menu_id = menu.id
                                                    // Deeper items get menu_id set to the top item's id,
                                                    // not to their direct parent's id.
                                                    menu.children.add(item3)


                                                    //menu level 3
                                                    if (!tree3.children?.isNullOrEmpty()!!) {
                                                        tree3.children?.forEach { tree4 ->

                                                            if (!tree4.item_id.isNullOrEmpty()) {
                                                                val menu4 =
                                                                    getMenuLevel(tree4.item_id)

                                                                menu4?.let { item4 ->

                                                                    //append menu4 to target parent menu item
                                                                    item4.menu_id = menu.id
                                                                    //append menu4 to menu3
                                                                    item3.children.add(item4)


                                                                    //menu level 4
                                                                    if (!tree4.children?.isNullOrEmpty()!!) {
                                                                        // Nodes at this depth that reference no
                                                                        // registered item are skipped. Nodes deeper than
                                                                        // this are not read.
                                                                        tree4.children?.forEach { tree5 ->

                                                                            val menu5 =
                                                                                getMenuLevel(
                                                                                    tree5.item_id
                                                                                ) ?: return@forEach
                                                                            //append menu5 to target parent menu item
                                                                            menu5.menu_id =
                                                                                menu.id

                                                                            item4.children.add(
                                                                                menu5
                                                                            )
                                                                        }
                                                                    }
                                                                }

                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    } else {
                        // A childless root node becomes a top item by itself. Its selectedId and
                        // isSelected are left untouched, and lastId does not change.
                        if (!tree1.item_id.isNullOrEmpty()) {
                            val menu1 = menuItems[tree1.item_id?.toInt()]
                            menu1?.let { it1 ->
                                list.add(it1)
                            }
                        }
                    }
                }

                // Only top items with children get an entry, keyed by the id as a string ("0" when
                // null). The map holds the item's own children list, not a copy.
                list.forEach { menuItem ->
                    if (menuItem.children.isNullOrEmpty() != true) {
                        subMenuItems[(menuItem.id ?: 0).toString()] = menuItem.children

                    }
                }
            }

            ok(
                list,
                subMenuItems
            )
        }
    }
}
