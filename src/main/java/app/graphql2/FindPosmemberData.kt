/*
 * Holds one nullable member body.
 */
package app.graphql2

data class FindPosmemberData(val body: Body2?) {
    override fun toString() = "FindPosmember(body=$body)"
}
