/*
 * Serializes the product search filter, a set of per-attribute conditions each held in an
 * Optional. Every attribute is tested separately and written only when Present, in alphabetical
 * key order, so an all-Absent value produces an object with no keys. The nested condition goes to
 * one of three adapters depending on the attribute: FilterEqualTypeInput for codes, ids and keys,
 * FilterMatchTypeInput for the free-text fields name, description and short_description, and
 * FilterRangeTypeInput for price.
 */
package tw.com.rensatix.petpark.type.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import tw.com.rensatix.petpark.type.ProductAttributeFilterInput

object ProductAttributeFilterInput_InputAdapter : Adapter<ProductAttributeFilterInput> {
  /**
   * Always throws; the filter can only be sent, never decoded from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductAttributeFilterInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductAttributeFilterInput,
  ) {
    // Each block below follows one pattern: obj(false) adds the braces around the nested
    // condition's fields, nullable() lets Present(null) write JSON null, and present() unwraps the
    // Optional before delegating.
    if (value.age is Optional.Present) {
      writer.name("age")
      FilterEqualTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.age)
    }
    // The JSON key matches the property name exactly, animal_rev_1 included.
    if (value.animal_rev_1 is Optional.Present) {
      writer.name("animal_rev_1")
      FilterEqualTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.animal_rev_1)
    }
    if (value.breed_size is Optional.Present) {
      writer.name("breed_size")
      FilterEqualTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.breed_size)
    }
    // category_id and category_uid are separate keys; setting both writes both, and this adapter
    // does no check between them.
    if (value.category_id is Optional.Present) {
      writer.name("category_id")
      FilterEqualTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.category_id)
    }
    if (value.category_uid is Optional.Present) {
      writer.name("category_uid")
      FilterEqualTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.category_uid)
    }
    if (value.color is Optional.Present) {
      writer.name("color")
      FilterEqualTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.color)
    }
    // description takes a match condition, so its nested object carries a match key instead of eq
    // or in.
    if (value.description is Optional.Present) {
      writer.name("description")
      FilterMatchTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.description)
    }
    if (value.dietary_preference is Optional.Present) {
      writer.name("dietary_preference")
      FilterEqualTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.dietary_preference)
    }
    if (value.flavor is Optional.Present) {
      writer.name("flavor")
      FilterEqualTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.flavor)
    }
    if (value.hardness is Optional.Present) {
      writer.name("hardness")
      FilterEqualTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.hardness)
    }
    if (value.health_feature is Optional.Present) {
      writer.name("health_feature")
      FilterEqualTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.health_feature)
    }
    if (value.item_type is Optional.Present) {
      writer.name("item_type")
      FilterEqualTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.item_type)
    }
    if (value.main_category is Optional.Present) {
      writer.name("main_category")
      FilterEqualTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.main_category)
    }
    // A name whose match field is Present("kibble") writes "name":{"match":"kibble"}.
    if (value.name is Optional.Present) {
      writer.name("name")
      FilterMatchTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.name)
    }
    if (value.package_pound is Optional.Present) {
      writer.name("package_pound")
      FilterEqualTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.package_pound)
    }
    if (value.pellet_size is Optional.Present) {
      writer.name("pellet_size")
      FilterEqualTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.pellet_size)
    }
    // price is the only range condition here; a price holding Present("100") in from and Absent in
    // to writes "price":{"from":"100"}.
    if (value.price is Optional.Present) {
      writer.name("price")
      FilterRangeTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.price)
    }
    // Like name and description, short_description uses the match adapter.
    if (value.short_description is Optional.Present) {
      writer.name("short_description")
      FilterMatchTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.short_description)
    }
    // sku filters with an equality condition, so an exact value goes in eq and several
    // alternatives go in in.
    if (value.sku is Optional.Present) {
      writer.name("sku")
      FilterEqualTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.sku)
    }
    if (value.url_key is Optional.Present) {
      writer.name("url_key")
      FilterEqualTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.url_key)
    }
    // Nothing follows volume; the closing brace comes from whichever wrapper or caller opened the
    // object.
    if (value.volume is Optional.Present) {
      writer.name("volume")
      FilterEqualTypeInput_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.volume)
    }
  }
}
