/*
 * Adapts MyCollectionMessageLambda4, held as a (String) -> Unit, into a string callback that
 * passes messages through unchanged.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import tw.com.rensatix.petpark.ui.member.MyCollectionMessageLambda4

class StringErrorForwarder(
    error: MyCollectionMessageLambda4
) : (String) -> Unit {
    private val error: (String) -> Unit = error

    override fun invoke(it: String) {
        error(it)
    }
}
