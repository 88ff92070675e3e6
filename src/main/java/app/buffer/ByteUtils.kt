/*
 * Converts between text and bytes: hex digits to values, strings to UTF-8 byte arrays, and offsets
 * to segment indexes through a binary search over v. String encoding copies ASCII straight through
 * and switches to a full encoder at the first char at or above 0x80.
 */
package app.buffer

import dc.y_2

object ByteUtils {
    val EMPTY_CHARS = CharArray(0)

    /**
     * Example: 'c' and 'C' both give 12; any other char throws.
     */
    fun hexDigitToInt(c: Char): Int {
        return when (c) {
            in '0'..'9' -> c - '0'
            in 'a'..'f' -> c - 'a' + 10
            in 'A'..'F' -> c - 'A' + 10
            else -> throw IllegalArgumentException("Unexpected hex digit: $c")
        }
    }

    fun String.asUtf8ToByteArray(): ByteArray {
        // Four bytes per char is enough for any input; the result is trimmed afterwards.
        val byteArray = ByteArray(length * 4)

        // ASCII characters are copied directly until the first non-ASCII one.
        for (index in 0 until length) {
            val char = this[index].code
            if (char >= 0x80) {
                // Output resumes at index because the ASCII prefix already filled bytes 0 until
                // index.
                var endIndex = index
                var i = index
                val length = length
                while (i < length) {
                    val char1 = this[i].code
                    when {
                        char1 < 0x80 -> {
                            byteArray[endIndex++] = char1.toByte()
                            i++
                            while (i < length && this[i].code < 0x80) {
                                byteArray[endIndex++] = this[i++].code.toByte()
                            }
                        }

                        // Two-byte form, e.g. 0xE9 becomes C3 A9.
                        char1 < 0x800 -> {
                            byteArray[endIndex++] = (char1 shr 6 or 0xc0).toByte()
                            byteArray[endIndex++] = (char1 and 0x3f or 0x80).toByte()
                            i++
                        }

                        char1 in 0xD800..0xDFFF -> {
                            val low = (i + 1).let { if (length > it) this[it] else null }
                            if (char1 > 0xDBFF || low == null || low.code !in 0xDC00..0xDFFF) {
                                // Unpaired surrogate.
                                byteArray[endIndex++] = '?'.code.toByte()
                                i++
                            } else {
                                // The constant folds together the high and low surrogate bases and
                                // 0x10000. Example: D83D DE00 gives 0x1F600, written as F0 9F 98
                                // 80.
                                val codePoint = (char1 shl 10)
                                    .plus(low.code)
                                    .plus(-0x35fdc00)
                                byteArray[endIndex++] = (codePoint shr 18 or 0xf0).toByte()
                                byteArray[endIndex++] = (codePoint shr 12 and 0x3f or 0x80).toByte()
                                byteArray[endIndex++] = (codePoint shr 6 and 0x3f or 0x80).toByte()
                                byteArray[endIndex++] = (codePoint and 0x3f or 0x80).toByte()
                                i += 2
                            }
                        }

                        else -> {
                            // Three-byte form, e.g. 0x20AC becomes E2 82 AC.
                            byteArray[endIndex++] = (char1 shr 12 or 0xe0).toByte()
                            byteArray[endIndex++] = (char1 shr 6 and 0x3f or 0x80).toByte()
                            byteArray[endIndex++] = (char1 and 0x3f or 0x80).toByte()
                            i++
                        }
                    }
                }
                return byteArray.copyOf(endIndex)
            }
            byteArray[index] = char.toByte()
        }
        return byteArray.copyOf(length)
    }

    // Index of the segment that holds the byte at [offset].
    fun y_2.segmentForOffset(offset: Int): Int {
        // Searching for offset + 1 and turning a miss into its insertion point picks the first
        // entry greater than offset. Example: with v holding [3, 7], offset 2 finds 3 at index 0,
        // and offset 3 misses 4 and gets index 1.
        val dataSegmentIndex = v.binarySearch(offset + 1, 0, u.size)

        return when {
            dataSegmentIndex < 0 -> dataSegmentIndex.inv()
            else -> dataSegmentIndex
        }
    }
}
