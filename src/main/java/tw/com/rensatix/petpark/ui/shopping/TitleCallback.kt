package tw.com.rensatix.petpark.ui.shopping


/**
 * Shows the given message in an error dialog.
 */
class TitleCallback(
    private val fragment: ShoppingOnlineHomeFragment
) : Function1<String, kotlin.Unit> {

    /**
     * The argument is shown as the dialog's message, not its title.
     */
    override fun invoke(title: String): kotlin.Unit {
        fragment.showErrorDialog(content = title)
        return kotlin.Unit
    }
}
