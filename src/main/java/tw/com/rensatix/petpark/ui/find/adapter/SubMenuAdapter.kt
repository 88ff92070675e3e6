/*
 * Shows each MenuItem as a labelled section holding a three-column grid of its children. Tapping a
 * child routes on its link_type: a CMS page load, a category detail load, or an external URL. Each
 * tap casts the callback to FragmentCallback and its owner to FindProductFragment, so both must
 * hold or the cast throws. A single spacing decoration instance is shared by the inner grids of
 * all rows.
 */
package tw.com.rensatix.petpark.ui.find.adapter

import tw.com.rensatix.petpark.data.CategoryBean

import tw.com.rensatix.petpark.data.ContentDataList

import db.ClickGuard

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.app.BaseApp
import callbacks.FragmentCallback
import app.util3.CommonUtils
import decoration.GridSpacingDecoration
import findkit.SubMenuCallback
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.MenuItem
import tw.com.rensatix.petpark.databinding.ItemSubCategoryBinding
import tw.com.rensatix.petpark.ui.find.ContentSelectedHandler
import tw.com.rensatix.petpark.ui.find.FindProductFragment
import tw.com.rensatix.petpark.ui.find.SnackbarMessageHandler
import tw.com.rensatix.petpark.ui.find.CategoryClickLambda
import tw.com.rensatix.petpark.ui.find.ShowMessageLambda

class SubMenuAdapter(val callback: SubMenuCallback) :
    BaseQuickAdapter<MenuItem, BaseDataBindingHolder<ItemSubCategoryBinding>>(R.layout.item_sub_category) {
    // 底部間距
    private val bottomMargin = CommonUtils.dpToPx(BaseApp.instance!!, 15f)
    private val startEndMargin = CommonUtils.dpToPx(BaseApp.instance!!, 7.5f)

    /**
     * Created on the first bind and then reused on every row's inner RecyclerView.
     */
    private var decoration : GridSpacingDecoration ?= null

    override fun convert(holder: BaseDataBindingHolder<ItemSubCategoryBinding>, item: MenuItem) {
        holder.dataBinding?.let { bind ->
            bind.label = item.label
            val subAdapter = SubMenuDataAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    if(ClickGuard.isValidClick(view)) {
                        // This shadows the outer row item, so it is the tapped child that reaches
                        // CategoryClickLambda and the link fields.
                        val item = adapter.getItem(position) as MenuItem
                        item.run {
                            // 2=>網址連結, 3=>文章連結(CMS), 4=>商品分類
                            val fragment = (callback as FragmentCallback).owner as FindProductFragment
                            // Any other link_type, null included, matches no branch, and the tap
                            // does nothing.
                            when (link_type) {
                                // 文章連結
                                3 -> {
                                    // A null CMS id skips the load. The result is cast to
                                    // ContentDataList?, and an error is shown as its string form.
                                    link_cms_id?.let {
                                        fragment.viewModel.loadCmsPageById(
                                            it.toString(),
                                            { ContentSelectedHandler(fragment).invoke(it as ContentDataList?) },
                                            { SnackbarMessageHandler(fragment).invoke(it.toString()) }
                                        )
                                    }
                                }
                                // 商品分類
                                4 -> {
                                    link_category_id?.let {
                                        val typeCode =
                                            if (fragment.viewModel.shoppingType.value == 1) "default" else "fastbuy_storeview"
                                        fragment.viewModel.loadCategoryDetail(
                                            typeCode,
                                            it.toString(),
                                            { CategoryClickLambda(fragment, item).invoke(it as CategoryBean?) },
                                            ShowMessageLambda(fragment)
                                        )
                                    }
                                }
                                // 網址連結
                                2 -> {
                                    link_url?.let {
                                        // A null or empty URL opens nothing.
                                        if (it.isNotEmpty())
                                            CommonUtils.openUrl(fragment.requireContext(), link_url)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            bind.subCategoryRecycler.run {
                layoutManager = GridLayoutManager(context, 3)
                // Removing the shared decoration before adding it keeps exactly one copy on this
                // recycler, whether or not it was already attached.
                decoration?.let {
                    removeItemDecoration(it)
                    addItemDecoration(it)
                } ?: let {
                    decoration = GridSpacingDecoration(startEndMargin, bottomMargin).also {
                        addItemDecoration(it)
                    }
                }
                adapter = subAdapter
            }

            // This sets the children after the adapter is attached. The click handling above reads
            // these same children.
            subAdapter.setList(item.children)
        }
    }

}
