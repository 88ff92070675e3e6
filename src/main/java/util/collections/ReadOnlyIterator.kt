package util.collections

/**
 * Iterator over the elements of a [ViewModelStoreProducer] by index. Removing elements is not
 * supported.
 */
class ReadOnlyIterator<out E>(val list: ViewModelStoreProducer<out E>) : Iterator<E> {
    var index = 0

    override
    /**
     * Compares against the list size read again on every call.
     */
    fun hasNext() = if (index < list.size()) true else false

    override
    fun next(): E = list.get(index++)
}
