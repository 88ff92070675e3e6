/*
 * Converts RedeemItem to and from a JSON object with fourteen fields: item naming and image
 * strings, a barcode and description, and integer counts such as requiredPoints, requiredMoney,
 * amount, redeemedAmount and redeemableAmount. fromJson reads the fields in whatever order the
 * JSON lists them and fills RedeemItem positionally. toJson writes all fourteen back in
 * RESPONSE_NAMES order, nulls included. RedeemItemsAdapter applies it to each element of the
 * redeemItems array.
 */
package app.graphql.adapter


import com.apollographql.apollo3.api.*
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.RedeemItem

object RedeemItemAdapter: Adapter<RedeemItem> {
  /**
   * Each name's index here is the selector in fromJson, e.g. "barcode" is 9 and
   * "itemName_labelPrice" is 13, so adding or reordering names requires renumbering every later
   * branch.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "itemName_displayName",
    "itemImg_url",
    "requiredPoints",
    "requiredMoney",
    "itemImg_category",
    "itemImg",
    "itemName",
    "_id",
    "redeemableAmount",
    "barcode",
    "amount",
    "redeemedAmount",
    "description",
    "itemName_labelPrice"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemItem {
    var _itemNameDisplayName: String? = null
    var _itemImgUrl: String? = null
    var _requiredPoints: Int? = null
    var _requiredMoney: Int? = null
    var _itemImgCategory: String? = null
    var _itemImg: String? = null
    var _itemName: String? = null
    // _itemId holds the JSON "_id" field; the Kotlin property is itemId, as the toJson write of
    // "_id" shows.
    var _itemId: Int? = null
    // redeemableAmount, amount and redeemedAmount are three separate integers read as given;
    // nothing here derives one from the others.
    var _redeemableAmount: Int? = null
    var _barcode: String? = null
    var _amount: Int? = null
    var _redeemedAmount: Int? = null
    var _description: String? = null
    var _itemNameLabelPrice: Int? = null

    while (true) {
      // Worked case: for the name "requiredMoney" selectName returns 3, so NullableIntAdapter
      // reads its value into _requiredMoney; a JSON null there leaves it null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _itemNameDisplayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _itemImgUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _requiredPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        3 -> _requiredMoney = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> _itemImgCategory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> _itemImg = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> _itemName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> _itemId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        8 -> _redeemableAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        9 -> _barcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        10 -> _amount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        11 -> _redeemedAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        12 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        13 -> _itemNameLabelPrice = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Argument order must match RedeemItem's constructor exactly: several neighbours share a type,
    // so a swap such as requiredPoints with requiredMoney would compile yet mislabel the data.
    return RedeemItem(
      _itemNameDisplayName,
      _itemImgUrl,
      _requiredPoints,
      _requiredMoney,
      _itemImgCategory,
      _itemImg,
      _itemName,
      _itemId,
      _redeemableAmount,
      _barcode,
      _amount,
      _redeemedAmount,
      _description,
      _itemNameLabelPrice
    )
  }

  /**
   * Every property is written, even when null, so the output always carries all fourteen names
   * regardless of which were present in the JSON that was read.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RedeemItem) {
    writer.name("itemName_displayName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemNameDisplayName)
    writer.name("itemImg_url")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemImgUrl)
    writer.name("requiredPoints")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.requiredPoints)
    writer.name("requiredMoney")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.requiredMoney)
    writer.name("itemImg_category")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemImgCategory)
    writer.name("itemImg")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemImg)
    writer.name("itemName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.itemName)
    writer.name("_id")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.itemId)
    writer.name("redeemableAmount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.redeemableAmount)
    writer.name("barcode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.barcode)
    writer.name("amount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("redeemedAmount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.redeemedAmount)
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("itemName_labelPrice")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.itemNameLabelPrice)
  }

}
