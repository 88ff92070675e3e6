package tw.com.rensatix.petpark.ui.member

class CollectionSearchHandler(private val fragment: MyCollectionFragment) :
    Function1<String, Unit> {
    override fun invoke(input: String) {
      // The cart could not be prepared: the message is shown through MyCollectionMessageHandler.
      MyCollectionMessageHandler(fragment).invoke(input)
    }
}
