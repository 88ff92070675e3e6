/*
 * Wraps an adapter map and its options as a context-chain element whose plus, minusKey, get and
 * fold all delegate to ApiConfig with this element as receiver; every instance reports the one
 * companion key.
 */
package app.adapters

import config.ApiConfig
import options.AdapterOptions
import support.StateHolder

/**
 * A [ContextElement] that holds a map of adapters and its [AdapterOptions].
 */
class AdapterContext(
  val adapterMap: Map<Any?, Any?>,
  val customScalarAdapters: AdapterOptions
) : ContextElement {

  companion object {
    // The key has to exist before EMPTY is built.
    val key = ScalarAdapter(5)
    val EMPTY: AdapterContext = AdapterContext(LinkedHashMap(), AdapterOptions(null, null, false))
  }

  override val key: JsonAdapter<*>
    get() = AdapterContext.key

  override fun plus(context: ContextChain): ContextChain = ApiConfig.plus(this, context)

  override fun minusKey(key: JsonAdapter<*>): ContextChain = ApiConfig.minusKey(this, key)

  override fun get(key: JsonAdapter<*>): ContextElement? = ApiConfig.get(this, key)

  override fun <R> fold(
    initial: R,
    operation: (R, ContextElement) -> R,
  ): R = ApiConfig.fold(this, initial, operation)

  fun toBuilder(): StateHolder {
    // putAll adds every adapter mapping to the builder's entries; the cast throws
    // ClassCastException unless entries is a LinkedHashMap.
    val builder = StateHolder(14)
    (builder.entries as LinkedHashMap<Any?, Any?>).putAll(adapterMap)
    return builder
  }
}
