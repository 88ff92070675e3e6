/*
 * Wraps one point account result entry around its possibly null body.
 */
package app.graphql2

data class PointAccountFind(
    val body: PointAccountBody?
) {
    override fun toString(): String = "FindPointaccount(body=$body)"
}
