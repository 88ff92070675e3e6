package tw.com.rensatix.petpark.ui.record.order

internal class ListUpdateCallback2(
    private val fragment: BuyProductsFragment
) : (List<*>?) -> Unit {
    override fun invoke(dataList: List<*>?) {
        // A null list is ignored, while an empty list is still passed on.
        if (dataList == null) return

        fragment.adapter?.let {
            it.setList(dataList)
            it.notifyDataSetChanged()
        }
    }
}
