package app.graphql2

import app.adapters.f0_2

/**
 * Holds the signinByToken result; null when the response omits it.
 */
data class SigninByTokenData(val signinByToken: String?): f0_2 {
    override fun toString() = "Data(signinByToken=$signinByToken)"
}
