package tw.com.rensatix.petpark.view

import tw.com.rensatix.petpark.data.ItemXX

/**
 * Gets the items ChooseReturnProductDialog's confirm hands back (OrderDetailFragment implements it).
 */
interface ReturnSelectionListener {
    fun chooseOptionListener(list: MutableList<ItemXX>)
}
