package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.PointRatio
import tw.com.rensatix.petpark.utils.AppState

/**
 * Lambda that caches the retrieved [PointRatio] into [AppState.pointRatio]
 * and, when it is not null, passes it to the caller via [onOk].
 *
 * @param onOk callback with the fetched [PointRatio] result
 */
class PointRatioLambda(private val onOk: (PointRatio) -> Unit) : (PointRatio?) -> Unit {
    override fun invoke(pointRatio: PointRatio?) {
        // The cache is written first, so a null result clears any earlier cached ratio.
        AppState.pointRatio.value = pointRatio
        // onOk runs only for a non-null ratio.
        pointRatio?.let(onOk)
    }
}
