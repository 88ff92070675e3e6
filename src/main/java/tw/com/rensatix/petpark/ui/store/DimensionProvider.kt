package tw.com.rensatix.petpark.ui.store

import com.evnevo.android.booster.commons.app.BaseApp
import app.util3.CommonUtils

/**
 * Kind 0 gives 4dp, kind 1 gives 64dp, any other kind the screen height minus 115dp, all in pixels.
 */
class DimensionProvider(private val kind: Int) : () -> Float {

    /**
     * This is computed on each call, so the screen-height case tracks the current display metrics.
     * BaseApp.instance must be set.
     */
    override fun invoke(): Float {
        return when (kind) {
            0 -> CommonUtils.dpToPx(BaseApp.instance!!, 4f).toFloat()
            1 -> CommonUtils.dpToPx(BaseApp.instance!!, 64f).toFloat()
            else -> (BaseApp.instance!!.resources.displayMetrics.heightPixels - CommonUtils.dpToPx(
                BaseApp.instance!!, 115f
            )).toFloat()
        }
    }

    /**
     * These are shared instances for kinds 0, 1 and 2.
     */
    companion object {
        val DP_4 = DimensionProvider(0)
        val DP_64 = DimensionProvider(1)
        val SCREEN_HEIGHT_OFFSET = DimensionProvider(2)
    }
}
