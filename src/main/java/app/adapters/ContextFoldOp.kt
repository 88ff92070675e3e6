/*
 * Folds an element into a context chain: any element with its key is removed first, and the
 * element stands alone when nothing remains.
 */
package app.adapters

object ContextFoldOp : Function2<ContextChain, ContextElement, ContextChain> {
    override fun invoke(acc: ContextChain, element: ContextElement): ContextChain {
        val remaining = acc.minusKey(element.key)
        return if (remaining == EmptyContext) element else CombinedContext(element, remaining)
    }
}
