package shimmer

import com.facebook.shimmer.ShimmerFrameLayout

/** Shows the shimmer overlay and starts its animation. */
fun ShimmerFrameLayout.showShimmer() = showShimmer(true)
