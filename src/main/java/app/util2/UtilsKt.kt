/*
 * Gathers stateless top-level helpers, exposed to Java under the class name UtilsKt. They cover
 * string building and concatenation, indexed element reads passed through a mapping function, and
 * map entries seeded with fresh lists. Another group of wrappers runs Kotlin's null checks on
 * named arguments before returning an iterator, map, list or length. Those checks throw on a null
 * argument, naming it by the string passed alongside, and the function arguments they check are
 * never invoked.
 */
@file:JvmName("UtilsKt")

package app.util2


import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import kotlin.jvm.internal.Intrinsics

// Small shared string, collection and iterator helpers.

public fun appendAll(builder: StringBuilder, first: String, second: String, third: String, fourth: String): Unit {
    // Appends in argument order to the caller's builder, which is modified in place.
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * hashCode of an Int is the value itself, so this is (hash1 + hash2) * prime with wrapping
 * overflow; (3, 4, 31) gives 217.
 */
public fun hashCombine(hash1: Int, hash2: Int, prime: Int): Int {
    return (hash1.hashCode() + hash2) * prime
}

// Checks both arguments against their parameter names, then returns the length.
public fun CharSequence?.countChars(
    sequenceName: String,
    selector: Function1<*, *>?,
    selectorName: String
): Int {
    Intrinsics.checkNotNullParameter(this, sequenceName)
    // The selector is checked for null but never called; the result depends only on the sequence's
    // length.
    Intrinsics.checkNotNullParameter(selector, selectorName)
    return this!!.length
}

/**
 * toUInt keeps the bits, so a negative Int wraps: 5u + (-1) adds 4294967295u and yields 4u.
 */
public operator fun kotlin.UInt.plus(other: Int): UInt = (this + other.toUInt())

/**
 * Adds to the range's last element, not to its size: (1..5) + 2 is 7, and the empty range 5..1 has
 * last 1, giving 3.
 */
public operator fun IntRange.plus(other: Int): Int = (last + other)

/**
 * Builds an AtProtobuf annotation carrying the tag, attaches it as a property, then builds the
 * descriptor.
 */
public fun withProtoTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor =
    builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

public fun <T> getFromEnd(idx: Int, list: ArrayList<T>): T {
    // idx counts back from the end starting at 1: idx 1 gives the last element, and idx 0 indexes
    // at size and throws IndexOutOfBoundsException.
    return list[list.size - idx]
}

/**
 * This and the three helpers below read one element at idx and return the mapped value, with no
 * range check beyond the indexer's own.
 */
public fun <R> CharSequence.mapCharAt(idx: Int, transform: (Char) -> R): R {
    return transform(this[idx])
}

public fun <R> UByteArray.mapUByteAt(idx: Int, mapper: (UByte) -> R): R {
    return mapper(this[idx])
}

public fun <R> UIntArray.mapUIntAt(idx: Int, mapper: (UInt) -> R): R {
    return mapper(this[idx])
}

public fun <R> ULongArray.mapULongAt(idx: Int, mapper: (ULong) -> R): R {
    return mapper(this[idx])
}

public fun <R> UShortArray.mapUShortAt(idx: Int, mapper: (UShort) -> R): R {
    return mapper(this[idx])
}

/**
 * The prefix goes first despite the parameter order: concatInt(7, "id=") yields "id=7".
 */
public fun concatInt(value: Int, prefix: String): String = StringBuilder(prefix).append(value).toString()

/**
 * concatIntPair("p", 1, 2, ":") yields "p1:2".
 */
public fun concatIntPair(prefix: String, a: Int, b: Int, sep: String): String =
    StringBuilder(prefix).append(a).append(sep).append(b).toString()

/**
 * Appending a null String adds the text "null", so concatTwo("a", null) yields "anull".
 */
public fun concatTwo(a: String, b: String?): String = StringBuilder(a).append(b).toString()

public fun concatFive(a: String, b: String, c: String, d: String, e: String): String =
    StringBuilder(a).append(b).append(c).append(d).append(e).toString()

/**
 * Returns the builder rather than a string so callers can keep appending.
 */
public fun newBuilderIntPair(value: Int, prefix: String, suffix: String): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

public fun newBuilderOf(s: String): StringBuilder = StringBuilder().append(s)

public fun newBuilderPair(a: String, b: String): StringBuilder = StringBuilder().append(a).append(b)

public fun newBuilderFive(a: String, b: String, c: String, d: String, e: String): StringBuilder =
    StringBuilder(a).append(b).append(c).append(d).append(e)

/**
 * Replaces any list already stored under the key with a new empty one and returns it for the
 * caller to fill.
 */
public fun <K : Any, V> LinkedHashMap<in K, in ArrayList<V>>.putNewList(key: K): ArrayList<V> {
    val list = ArrayList<V>()
    this[key] = list
    return list
}

/**
 * Same as putNewList, but for any MutableMap.
 */
public fun <K, V : Any> MutableMap<in K, in ArrayList<V>>.putNewListInMap(key: K): ArrayList<V> {
    val list = ArrayList<V>()
    this[key] = list
    return list
}

public fun <T> Iterable<T>?.iteratorOf(
    iterableName: String,
    transform: Function1<*, *>?,
    transformName: String
): Iterator<T> {
    Intrinsics.checkNotNullParameter(this, iterableName)
    // The transform is only null-checked, never applied, so iteration yields the original
    // elements.
    Intrinsics.checkNotNullParameter(transform, transformName)
    return this!!.iterator()
}

public fun <T> Sequence<T>?.sequenceIteratorOf(
    sequenceName: String,
    mapper: Function1<*, *>?,
    mapperName: String
): Iterator<T> {
    Intrinsics.checkNotNullParameter(this, sequenceName)
    Intrinsics.checkNotNullParameter(mapper, mapperName)
    return this!!.iterator()
}

public fun <K, V> newLinkedHashMap(
    firstName: String,
    secondName: String,
    first: Function1<*, *>?,
    second: Function1<*, *>?
): java.util.LinkedHashMap<K, V> {
    // Neither function is stored or called; a new empty map is returned once both checks pass.
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    return java.util.LinkedHashMap()
}

public fun <T> emptyListOf(data: String?, dataName: String, weights: Any?, weightsName: String): List<T> {
    // The result is an empty list whatever data and weights hold, provided neither is null.
    Intrinsics.checkNotNullParameter(data, dataName)
    Intrinsics.checkNotNullParameter(weights, weightsName)
    return emptyList()
}

/**
 * Both ends are inclusive: rangeIterator(1, 3) yields 1, 2, 3, and a first value above last yields
 * nothing.
 */
public fun rangeIterator(first: Int, last: Int): IntIterator = IntRange(first, last).iterator()
