/*
 * TypeDefinition subclass constructed from a name and a class name.
 */
package app.adapters

class NamedType(name: String, className: String) : TypeDefinition(name)
