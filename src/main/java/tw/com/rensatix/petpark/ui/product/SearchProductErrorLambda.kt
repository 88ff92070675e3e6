package tw.com.rensatix.petpark.ui.product

class SearchProductErrorLambda(
    private val fragment: SearchProductFragment,
) : (String) -> Unit {
    override fun invoke(message: String) {
        // Routes the error through cart clearing, keeping the fragment's store or fast-buy mode.
        fragment.getViewModel().clearCartOnError(message, SearchProductErrorShower(fragment), isStore = fragment.getArgs().isStore)
    }
}
