/*
 * Changes the sort triangle icon only while the sort type is 2. There, "DESC" shows the down
 * triangle and any other value, null included, shows the up triangle. Any other sort type leaves
 * the icon unchanged.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R

/**
 * 排序三角形指示器更新回调
 */
class SortTriangleUpdater(
    private val fragment: SearchProductFragment
) : (String?) -> Unit {
    override fun invoke(sort: String?) {
        if (fragment.viewModel.sortType.value == 2) {
            if (sort == "DESC") {
                fragment.binding.triangleIv.setImageResource(R.drawable.ic_triangle_down)
            } else {
                fragment.binding.triangleIv.setImageResource(R.drawable.ic_triangle_up)
            }
        }
    }
}
