package compat

/** androidx ContextCompat under the name the screens import. */
typealias ViewIdsHolder = androidx.core.content.ContextCompat
