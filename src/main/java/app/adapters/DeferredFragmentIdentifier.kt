/*
 * Value key for a deferred fragment: equal when path and label match.
 */
package app.adapters

data class DeferredFragmentIdentifier(
  val path: List<Any>,
  val label: String?,
)
