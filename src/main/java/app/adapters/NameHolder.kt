/*
 * Immutable holder for a single name string, set at construction.
 */
package app.adapters

class NameHolder(val name: String)
