package tw.com.rensatix.petpark.ui.product.viewmodel

// Names the reviews dialog's load-more (app/dispatch3/DispatchTask) uses for the classes here.
internal typealias ProductReviewsViewModel = RelatedProductsViewModel
internal typealias ReviewsPageCallback = ReviewPageLoadedHandler
internal typealias ReviewsErrorCallback = LoadMoreErrorHandler
