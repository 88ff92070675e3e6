package app.graphql.adapter

import app.adapters.a_2
import app.adapters.c_2
import app.adapters.t_2
import i3.f_2
import i3.g
import app.graphql2.RedeemItem

object RedeemItemAdapter: a_2<RedeemItem> {
  /**
   * A name's index here is its branch number in fromJson. "_id" sits at 7 and maps to _itemId.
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
  /**
   * Every field starts null and stays null if its name is absent. A name seen twice keeps the last
   * value read.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: t_2): RedeemItem {
    var _itemNameDisplayName: String? = null
    var _itemImgUrl: String? = null
    var _requiredPoints: Int? = null
    var _requiredMoney: Int? = null
    var _itemImgCategory: String? = null
    var _itemImg: String? = null
    var _itemName: String? = null
    var _itemId: Int? = null
    var _redeemableAmount: Int? = null
    var _barcode: String? = null
    var _amount: Int? = null
    var _redeemedAmount: Int? = null
    var _description: String? = null
    var _itemNameLabelPrice: Int? = null

    // Any result outside 0 to 13 ends the loop, so the item is built from the fields read up to
    // that point.
    while (true) {
      when (reader.a0(RESPONSE_NAMES)) {
        0 -> _itemNameDisplayName = c_2.f.fromJson(reader, customScalarAdapters)
        1 -> _itemImgUrl = c_2.f.fromJson(reader, customScalarAdapters)
        // Points, money, amounts and label price are held as Int?, so none can exceed
        // 2,147,483,647.
        2 -> _requiredPoints = c_2.h.fromJson(reader, customScalarAdapters)
        3 -> _requiredMoney = c_2.h.fromJson(reader, customScalarAdapters)
        4 -> _itemImgCategory = c_2.f.fromJson(reader, customScalarAdapters)
        5 -> _itemImg = c_2.f.fromJson(reader, customScalarAdapters)
        6 -> _itemName = c_2.f.fromJson(reader, customScalarAdapters)
        7 -> _itemId = c_2.h.fromJson(reader, customScalarAdapters)
        8 -> _redeemableAmount = c_2.h.fromJson(reader, customScalarAdapters)
        9 -> _barcode = c_2.f.fromJson(reader, customScalarAdapters)
        10 -> _amount = c_2.h.fromJson(reader, customScalarAdapters)
        11 -> _redeemedAmount = c_2.h.fromJson(reader, customScalarAdapters)
        12 -> _description = c_2.f.fromJson(reader, customScalarAdapters)
        13 -> _itemNameLabelPrice = c_2.h.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Arguments are positional, so this order must match RedeemItem's parameters. For example, the
    // eighth argument is the "_id" value.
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
   * Writes all fourteen names in RESPONSE_NAMES order, calling each adapter even for null values.
   * itemId goes out under "_id".
   */
  override fun toJson(writer: g, customScalarAdapters: t_2, value: RedeemItem) {
    writer.i0("itemName_displayName")
    c_2.f.toJson(writer, customScalarAdapters, value.itemNameDisplayName)
    writer.i0("itemImg_url")
    c_2.f.toJson(writer, customScalarAdapters, value.itemImgUrl)
    writer.i0("requiredPoints")
    c_2.h.toJson(writer, customScalarAdapters, value.requiredPoints)
    writer.i0("requiredMoney")
    c_2.h.toJson(writer, customScalarAdapters, value.requiredMoney)
    writer.i0("itemImg_category")
    c_2.f.toJson(writer, customScalarAdapters, value.itemImgCategory)
    writer.i0("itemImg")
    c_2.f.toJson(writer, customScalarAdapters, value.itemImg)
    writer.i0("itemName")
    c_2.f.toJson(writer, customScalarAdapters, value.itemName)
    writer.i0("_id")
    c_2.h.toJson(writer, customScalarAdapters, value.itemId)
    writer.i0("redeemableAmount")
    c_2.h.toJson(writer, customScalarAdapters, value.redeemableAmount)
    writer.i0("barcode")
    c_2.f.toJson(writer, customScalarAdapters, value.barcode)
    writer.i0("amount")
    c_2.h.toJson(writer, customScalarAdapters, value.amount)
    writer.i0("redeemedAmount")
    c_2.h.toJson(writer, customScalarAdapters, value.redeemedAmount)
    writer.i0("description")
    c_2.f.toJson(writer, customScalarAdapters, value.description)
    writer.i0("itemName_labelPrice")
    c_2.h.toJson(writer, customScalarAdapters, value.itemNameLabelPrice)
  }

}
