package tw.com.rensatix.petpark.base

/** The screens' view models extend the app's BaseViewModel under this name. */
typealias ShopBaseViewModel = BaseViewModel
