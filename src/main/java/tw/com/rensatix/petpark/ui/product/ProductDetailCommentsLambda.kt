/*
 * Opens the options dialog on the comments layout with the given rating and count; the list
 * argument is unused, viewModel.options is passed instead, and errors go to
 * ProductDetailTextLambda.
 */
package tw.com.rensatix.petpark.ui.product

class ProductDetailCommentsLambda(
    private val fragment: ProductDetailFragment
) : (List<*>, Double, Int) -> Unit {
    override fun invoke(
        list: List<*>,
        rating: Double,
        totalComments: Int
    ) {
        fragment.viewModel.showOptionsDialog(
            view = fragment.binding.commentsLl,
            score = rating,
            count = totalComments,
            list = fragment.viewModel.options,
            error = ProductDetailTextLambda(fragment)
        )
    }
}
