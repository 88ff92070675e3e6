package tw.com.rensatix.petpark.ui.product

/** sortType values of the product lists: 1 sorts by popularity, 2 by price (searchProducts sends the price sort for 2). */
const val SORT_BY_POPULARITY = 1
const val SORT_BY_PRICE = 2

/** sortOrder values: ascending or descending price. */
const val SORT_BY_ASC = "ASC"
const val SORT_BY_DESC = "DESC"
