/*
 * Compares, decodes and matches bytes spread over a chain of segments, moving to segment f and
 * reloading data, position and limit whenever a position reaches limit. selectPrefix runs an
 * int-encoded trie over those bytes and treats coming back to head as the end of the input.
 */
package app.buffer

import dc.h_2
import dc.s_2
import dc.w_2

object BufferUtils {
    val HEX_DIGITS_BYTES = "0123456789abcdef".toByteArray(Charsets.UTF_8)

    fun rangeEquals(
        segment: w_2,
        segmentPos: Int,
        bytes: ByteArray,
        bytesOffset: Int
    ): Boolean {
        var segment: w_2 = segment
        var segmentPos: Int = segmentPos
        var limit = segment.c
        var data = segment.a

        // Compares bytes[1 until bytesOffset], moving on to the next segment when one runs out.
        var i = 1
        val limit2 = bytesOffset
        while (i < limit2) {
            // The !! means the following segments must hold every byte still to compare; reaching
            // limit switches to f.
            if (segmentPos == limit) {
                segment = segment.f!!
                data = segment.a
                segmentPos = segment.b
                limit = segment.c
            }
            if (data[segmentPos] != bytes[i]) return false
            i++
            segmentPos++
        }
        return true
    }

    /**
     * Example: newline 5 with '\r' at index 4 passes 4 to s0 and then 2 to g, so the '\r' stays
     * out of the string but is still counted.
     */
    fun h_2.readUtf8Line(newline: Long): String {
        return when {
            newline > 0 && n(newline - 1) == '\r'.code.toByte() -> {
                val result = s0(newline - 1, Charsets.UTF_8)
                g(2L)
                result
            }

            else -> {
                val result = s0(newline, Charsets.UTF_8)
                g(1L)
                result
            }
        }
    }

    // Walks the options trie over the buffer's segments. Returns the matched option index,
    // -1 when nothing matches, or -2 when the buffer ran out and selectTruncated is set.
    fun h_2.selectPrefix(options: s_2, selectTruncated: Boolean): Int {
        // No head means no bytes: -2 if truncation is reported, otherwise -1.
        val head = a ?: return if (selectTruncated) -2 else -1
        var s: w_2? = head
        var data = head.a
        var pos = head.b
        var limit = head.c

        val trie = options.b
        var triePos = 0

        var prefixIndex = -1

        nextStep@ while (true) {
            // Each node opens with two ints: scanOrSelect, which is negative for a literal run of
            // that many bytes and positive for a choice among that many, then the option index
            // matched if input stops here, or -1.
            val scanOrSelect = trie[triePos++]
            val possiblePrefixIndex = trie[triePos++]
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex
            }

            val nextStep: Int

            if (s == null) {
                break
            } else if (scanOrSelect < 0) {
                val scanByteCount = -1 * scanOrSelect
                val trieLimit = triePos + scanByteCount
                while (true) {
                    val byte = data[pos++].toInt() and 0xff
                    if (byte != trie[triePos++]) return prefixIndex
                    val scanComplete = triePos == trieLimit

                    if (pos == limit) {
                        s = s!!.f!!
                        pos = s.b
                        data = s.a
                        limit = s.c
                        // Getting back to head means every byte was read; a scan cut short there
                        // is treated as truncated.
                        if (s === head) {
                            if (!scanComplete) break@nextStep
                            s = null
                        }
                    }

                    if (scanComplete) {
                        nextStep = trie[triePos]
                        break
                    }
                }
            } else {
                // A select node lists its candidate bytes, then one next step per candidate in the
                // same order. Example: [2, -1, 97, 98, 3, -10] with input 98 stops on 98 and reads
                // -10, moving to trie position 10.
                val selectChoiceCount = scanOrSelect
                val byte = data[pos++].toInt() and 0xff
                val selectLimit = triePos + selectChoiceCount
                while (true) {
                    if (triePos == selectLimit) return prefixIndex
                    if (byte == trie[triePos]) break
                    triePos++
                }

                nextStep = trie[triePos + selectChoiceCount]

                if (pos == limit) {
                    s = s!!.f!!
                    pos = s.b
                    data = s.a
                    limit = s.c
                    if (s === head) {
                        s = null
                    }
                }
            }
            // A non-negative next step is the matched option index; a negative one is the negated
            // position of the next node.
            if (nextStep >= 0) return nextStep
            triePos = -nextStep
        }

        if (selectTruncated) return -2
        return prefixIndex
    }
}
