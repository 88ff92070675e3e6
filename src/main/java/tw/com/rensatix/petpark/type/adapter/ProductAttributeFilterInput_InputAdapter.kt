package tw.com.rensatix.petpark.type.adapter

import app.adapters.Adapter
import app.adapters.AdapterContext
import app.adapters.FilterWrapper
import adapters.NullableAdapter
import adapters.ObjectAdapter
import adapters.OptionalAdapter
import helpers.createIllegalState
import json.JsonReader
import json.JsonWriter
import tw.com.rensatix.petpark.type.ProductAttributeFilterInput

/**
 * Builds the product attribute filter. Every attribute is optional and is written only when its
 * wrapper is Present, with keys in alphabetical order.
 */
object ProductAttributeFilterInput_InputAdapter : Adapter<ProductAttributeFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: AdapterContext): ProductAttributeFilterInput =
      throw reader.createIllegalState("reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  /**
   * Three value shapes are used. FilterMatchTypeInput covers description, name and
   * short_description, FilterRangeTypeInput covers only price, and FilterEqualTypeInput covers the
   * rest. Each name call sits inside its check, so a skipped attribute writes neither key nor
   * value.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: AdapterContext,
    `value`: ProductAttributeFilterInput,
  ) {
    // Present(null) sends "age": null, and only an absent wrapper drops the key. The same holds
    // for every block below.
    if (value.age is FilterWrapper.Present) {
      writer.name("age")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterEqualTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.age)
    }
    // The key must match the field name exactly, including the _rev_1 suffix.
    if (value.animal_rev_1 is FilterWrapper.Present) {
      writer.name("animal_rev_1")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterEqualTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.animal_rev_1)
    }
    if (value.breed_size is FilterWrapper.Present) {
      writer.name("breed_size")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterEqualTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.breed_size)
    }
    if (value.category_id is FilterWrapper.Present) {
      writer.name("category_id")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterEqualTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.category_id)
    }
    if (value.category_uid is FilterWrapper.Present) {
      writer.name("category_uid")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterEqualTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.category_uid)
    }
    if (value.color is FilterWrapper.Present) {
      writer.name("color")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterEqualTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.color)
    }
    // This is a match filter, not an equality filter, so description takes a match string rather
    // than eq or in.
    if (value.description is FilterWrapper.Present) {
      writer.name("description")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterMatchTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.description)
    }
    if (value.dietary_preference is FilterWrapper.Present) {
      writer.name("dietary_preference")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterEqualTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.dietary_preference)
    }
    if (value.flavor is FilterWrapper.Present) {
      writer.name("flavor")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterEqualTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.flavor)
    }
    if (value.hardness is FilterWrapper.Present) {
      writer.name("hardness")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterEqualTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.hardness)
    }
    if (value.health_feature is FilterWrapper.Present) {
      writer.name("health_feature")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterEqualTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.health_feature)
    }
    if (value.item_type is FilterWrapper.Present) {
      writer.name("item_type")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterEqualTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.item_type)
    }
    if (value.main_category is FilterWrapper.Present) {
      writer.name("main_category")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterEqualTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.main_category)
    }
    // name is a match filter too, unlike sku and url_key, which use equality.
    if (value.name is FilterWrapper.Present) {
      writer.name("name")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterMatchTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.name)
    }
    if (value.package_pound is FilterWrapper.Present) {
      writer.name("package_pound")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterEqualTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.package_pound)
    }
    if (value.pellet_size is FilterWrapper.Present) {
      writer.name("pellet_size")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterEqualTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.pellet_size)
    }
    // price is the only range filter here. Its from and to bounds are sent as strings.
    if (value.price is FilterWrapper.Present) {
      writer.name("price")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterRangeTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.price)
    }
    if (value.short_description is FilterWrapper.Present) {
      writer.name("short_description")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterMatchTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.short_description)
    }
    // sku is an equality filter, so a single value goes in eq and several go in in.
    if (value.sku is FilterWrapper.Present) {
      writer.name("sku")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterEqualTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.sku)
    }
    if (value.url_key is FilterWrapper.Present) {
      writer.name("url_key")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterEqualTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.url_key)
    }
    if (value.volume is FilterWrapper.Present) {
      writer.name("volume")
      OptionalAdapter(NullableAdapter(ObjectAdapter(FilterEqualTypeInput_InputAdapter, false)))
          .toJson(writer, customScalarAdapters, value.volume)
    }
  }
}
