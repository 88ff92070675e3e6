/*
 * A string callback that discards its argument: ids 0 and 1 both take empty branches, so NOOP and
 * IGNORE behave the same.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

class UnitStringLambda(private val id: Int) : Function1<String, kotlin.Unit> {
    override fun invoke(p: String): kotlin.Unit {
        when (this.id) {
            0 -> {
            }
            1 -> {
            }
        }
    }

    public companion object {
        public val NOOP: UnitStringLambda = UnitStringLambda(0)
        public val IGNORE: UnitStringLambda = UnitStringLambda(1)
    }
}
