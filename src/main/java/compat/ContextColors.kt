package compat

/** androidx ContextCompat under the name the screens import. */
typealias ContextColors = androidx.core.content.ContextCompat
