package tw.com.rensatix.petpark.ui.home

// The names HomeFragment uses for its helpers, one class each.

/** Click types 0 to 8 of the home views. */
typealias HomeClickActionListener = HomeClickListener2

/** The member profile loaded for the header. */
typealias MemberProfileCallback = ProfileLoadCallback

/** A category link opens its product list. */
typealias CategoryClickCallback = CategoryClickHandler

/** A page of the bottom tab's category search. */
typealias SearchResultCallback = ProductsPageLoadedHandler

/** The bottom tab's products by SKU. */
typealias FilterResultCallback = FilteredProductsHandler
