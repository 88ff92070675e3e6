/*
 * Shows each top-level CategoryBean as a labelled section holding a three-column grid of its
 * children_data. Every bind creates a fresh SubCategoryDataAdapter for that grid. Grid spacing
 * uses two pixel values that are converted from dp once per adapter instance.
 */
package tw.com.rensatix.petpark.ui.find.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evnevo.android.booster.commons.app.BaseApp
import app.util3.CommonUtils
import db.ClickGuard
import decoration.GridSpacingDecoration
import findkit.SubCategoryCallback
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CategoryBean
import tw.com.rensatix.petpark.databinding.ItemSubCategoryBinding

class SubCategoryAdapter(callback: SubCategoryCallback) :
    BaseQuickAdapter<CategoryBean, BaseDataBindingHolder<ItemSubCategoryBinding>>(R.layout.item_sub_category) {
    // The constructor argument is not kept, so this stays null
    var callback: SubCategoryCallback? = null
        private set

    // 底部間距
    private val bottomMargin = CommonUtils.dpToPx(BaseApp.instance!!, 15f)
    private val startEndMargin = CommonUtils.dpToPx(BaseApp.instance!!, 7.5f)

    override fun convert(holder: BaseDataBindingHolder<ItemSubCategoryBinding>, item: CategoryBean) {
        holder.dataBinding?.let { bind ->
            bind.label = item.name
            // A new inner adapter and click listener are made on every bind, so a recycled row
            // never keeps the previous row's list.
            val subAdapter = SubCategoryDataAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    if(ClickGuard.isValidClick(view)) {
                        val bean = adapter.getItem(position) as CategoryBean
                        // No callback is held to receive the clicked bean
                        throw NullPointerException()
                    }
                }
            }
            bind.subCategoryRecycler.apply {
                layoutManager = GridLayoutManager(context, 3)
                // Recycled rows already carry the decoration, and adding it again would stack the
                // spacing on each rebind.
                if (itemDecorationCount == 0) addItemDecoration(GridSpacingDecoration(startEndMargin, bottomMargin))
                adapter = subAdapter
            }
            // The list is set after the adapter is attached, so the grid shows this item's
            // children straight away.
            subAdapter.setList(item.children_data)
        }
    }
}
