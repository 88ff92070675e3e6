package tw.com.rensatix.petpark.ui.record.order

/**
 * Callback that does nothing.
 */
object UnitLambda : () -> Unit {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    override fun invoke() {
    }
}
