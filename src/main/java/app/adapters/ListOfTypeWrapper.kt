/*
 * Delegating wrapper whose type is read from ofType on every access.
 */
package app.adapters

import schema.ContentDetailArgsFactory

class ListOfTypeWrapper(val ofType: ContentDetailArgsFactory) : ContentDetailArgsFactory() {
  override val type: TypeDefinition
    get() = ofType.type
}
