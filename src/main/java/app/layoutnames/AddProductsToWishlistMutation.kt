/*
 * Describes a GraphQL mutation that adds items to a wish list and reads back the wish list's id,
 * item count, a page of its items and any user errors. The caller supplies only wishId and data.
 * serializeVariables writes those two, then fills the paging variables the document also requires
 * with fixed values. The response is parsed by AddProductsToWishlistAdapter, and rootField gives
 * the selections for the Data root. equals and hashCode depend only on wishId and data, since the
 * paging values never vary.
 */
package app.layoutnames


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.AddProductsToWishlistSelections
import app.graphql.adapter2.AddProductsToWishlistAdapter
import tw.com.rensatix.petpark.type.WishlistItemInput
import tw.com.rensatix.petpark.type.adapter.WishlistItemInput_InputAdapter

class AddProductsToWishlistMutation(
  val wishId: String,
  `data`: ArrayList<WishlistItemInput>
) : Mutation<AddProductsToWishlistData> {
  /**
   * The constructor's ArrayList is exposed here as a read-only List, and equals and hashCode
   * compare it element by element.
   */
  val `data`: List<WishlistItemInput> = `data`

  override fun id(): String {
    return "c9be7c093bdba0befa28616bfbc85daba91ba584b9f35d496124c870a4ee9d2c"
  }

  override fun name(): String {
    return "AddProductsToWishlist"
  }

  override fun document(): String {
    // The document declares four non-null variables, so serializeVariables must write all four
    // under exactly these names; $page and $currentPage only feed the items_v2 paging arguments.
    return "mutation AddProductsToWishlist(${'$'}wishId: ID!, ${'$'}data: [WishlistItemInput!]!, ${'$'}page: Int!, ${'$'}currentPage: Int!) { addProductsToWishlist(wishlistId: ${'$'}wishId, wishlistItems: ${'$'}data) { wishlist { id items_count items_v2(pageSize: ${'$'}page, currentPage: ${'$'}currentPage) { items { id quantity product { sku name } } } } user_errors { code message } } }"
  }

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("wishId")
    StringAdapter.toJson(writer, customScalarAdapters, wishId)
    writer.name("data")
    // obj(false) writes each element as non-null, matching the [WishlistItemInput!]! type declared
    // in the document.
    WishlistItemInput_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, data)
    // Page size and current page are always 100 and 1
    writer.name("page")
    // With these values, a wish list holding more than 100 items returns only its first 100 in
    // items_v2.
    IntAdapter.toJson(writer, customScalarAdapters, 100)
    writer.name("currentPage")
    IntAdapter.toJson(writer, customScalarAdapters, 1)
  }

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", tw.com.rensatix.petpark.type.Mutation.type).selections(AddProductsToWishlistSelections.rootFields).build()
  }

  override fun adapter(): Adapter<AddProductsToWishlistData> {
    return AddProductsToWishlistAdapter.obj(false)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddProductsToWishlistMutation) return false
    if (wishId != other.wishId) return false
    if (data != other.data) return false
    return true
  }

  override fun hashCode(): Int {
    var result = wishId.hashCode()
    result = 31 * result + data.hashCode()
    // These two constants add the same amount to every instance's hash, so they never change which
    // mutations hash alike, and they stay consistent with equals.
    result = 31 * result + 100.hashCode()
    result = 31 * result + 1.hashCode()
    return result
  }

  override fun toString() = "AddProductsToWishlistMutation(wishId=$wishId, data=$data, page=100, currentPage=1)"
}
