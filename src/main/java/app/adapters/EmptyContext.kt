/*
 * Neutral chain element: fold returns the initial value, get finds nothing, plus yields the other
 * chain, minusKey changes nothing.
 */
package app.adapters

/**
 * An empty [ContextChain].
 */
object EmptyContext : ContextChain {
  override fun <R> fold(
    initial: R,
    operation: (R, ContextElement) -> R,
  ): R = initial

  override fun get(key: JsonAdapter<*>): ContextElement? = null

  override fun plus(context: ContextChain): ContextChain = context

  override fun minusKey(key: JsonAdapter<*>): ContextChain = this
}
