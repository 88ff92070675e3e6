/*
 * TypeDefinition subclass that also carries a fixed list of value names.
 */
package app.adapters

class NamedValuesType(name: String, val values: List<String>) : TypeDefinition(name)
