package tw.com.rensatix.petpark.ui.member

class CollectionSearchHandler(private val fragment: MyCollectionFragment) :
    Function1<String, Unit> {
    override fun invoke(input: String) {
      // Each input starts a new search. Messages from the search go to MyCollectionMessageHandler.
      fragment.viewModel.searchProducts(input, MyCollectionMessageHandler(fragment), true)
    }
}
