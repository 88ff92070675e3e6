/*
 * Casts the argument to String and forwards it to the PetProfileMessageCallback. A null or
 * non-String argument throws ClassCastException instead.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import tw.com.rensatix.petpark.ui.member.PetProfileMessageCallback

class ForwardErrorAdapter(
    private val error: PetProfileMessageCallback
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        val msg = arg as String
        error.invoke(msg)
    }
}
