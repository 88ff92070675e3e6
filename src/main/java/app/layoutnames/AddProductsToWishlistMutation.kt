package app.layoutnames

import app.graphql.AddProductsToWishlistSelections
import app.graphql.adapter2.AddProductsToWishlistAdapter
import tw.com.rensatix.petpark.type.Mutation
import tw.com.rensatix.petpark.type.WishlistItemInput
import tw.com.rensatix.petpark.type.adapter.WishlistItemInput_InputAdapter

class AddProductsToWishlistMutation(
  val wishId: String,
  `data`: ArrayList<WishlistItemInput>
) : f3.g0_2 {
  /**
   * Exposes the caller's ArrayList as a read-only List without copying it, so later changes to
   * that list show up here.
   */
  val `data`: List<WishlistItemInput> = `data`

  override fun id(): String {
    return "c9be7c093bdba0befa28616bfbc85daba91ba584b9f35d496124c870a4ee9d2c"
  }

  override fun name(): String {
    return "AddProductsToWishlist"
  }

  override fun d(): String {
    return "mutation AddProductsToWishlist(${'$'}wishId: ID!, ${'$'}data: [WishlistItemInput!]!, ${'$'}page: Int!, ${'$'}currentPage: Int!) { addProductsToWishlist(wishlistId: ${'$'}wishId, wishlistItems: ${'$'}data) { wishlist { id items_count items_v2(pageSize: ${'$'}page, currentPage: ${'$'}currentPage) { items { id quantity product { sku name } } } } user_errors { code message } } }"
  }

  /**
   * Writes every variable the document declares, in declaration order. page and currentPage are
   * Int! there, so they must always be sent even though callers cannot set them.
   */
  override fun b(writer: i3.g, customScalarAdapters: f3.t_2) {
    writer.i0("wishId")
    f3.c_2.a.toJson(writer, customScalarAdapters, wishId)
    writer.i0("data")
    f3.c_2.a(f3.c_2.c(WishlistItemInput_InputAdapter, false)).L(writer, customScalarAdapters, data)
    // Page size and current page are always 100 and 1
    writer.i0("page")
    f3.c_2.b.toJson(writer, customScalarAdapters, 100)
    writer.i0("currentPage")
    f3.c_2.b.toJson(writer, customScalarAdapters, 1)
  }

  override fun a(): f3.k_2 {
    return f3.k_2("data", Mutation.type, null, emptyList(), emptyList(), AddProductsToWishlistSelections.root)
  }

  override fun c(): e7.b_2 {
    return f3.c_2.c(AddProductsToWishlistAdapter, false)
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
    // The fixed page values only add constants, so equal wishId and data always hash alike:
    // ((h(wishId)*31 + h(data))*31 + 100)*31 + 1.
    result = 31 * result + 100.hashCode()
    result = 31 * result + 1.hashCode()
    return result
  }

  override fun toString() = "AddProductsToWishlistMutation(wishId=$wishId, data=$data, page=100, currentPage=1)"
}
