/*
 * Pairs a sort field name with an integer direction; toString prints both.
 */
package app.query3

data class FindSorting(val field: String, val direction: Int) {
  override fun toString(): String {
    return "FindSorting(field=${field}, direction=${direction})"
  }
}
