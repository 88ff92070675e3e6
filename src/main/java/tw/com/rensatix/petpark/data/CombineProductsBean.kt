package tw.com.rensatix.petpark.data

/** A "best combination" page: its picture, the products shown under it and the category it links to. */
data class CombineProductsBean(
    var image: String? = "",
    var products: MutableList<ProductBean> = mutableListOf(),
    var linkToCategoryId: String? = "",
)
