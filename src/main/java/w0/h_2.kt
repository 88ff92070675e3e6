package w0

/** androidx ContextCompat (obfuscated name). */
typealias h_2 = androidx.core.content.ContextCompat
