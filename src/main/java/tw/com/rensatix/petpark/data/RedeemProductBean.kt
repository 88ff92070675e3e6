/*
 * Holds one redeemable item for display and passes it between Android components as a Parcelable.
 * convertRedeemProductBean builds it from a RedeemItem and its SaleBody, filling in defaults and
 * an image path. writeToParcel and the private Parcel constructor carry it across, and they must
 * handle the same fields in the same order. campaignTime turns the stored ISO-8601 start and end
 * strings into a short date range for display.
 */
package tw.com.rensatix.petpark.data


import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import app.graphql2.RedeemItem
import app.graphql2.SaleBody
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone

data class RedeemProductBean(var name: String = "",
						var point: Int? = 0,
						var money: Int? = 0,
						var desc: String? = "",
						var category: String? = "",
						var imgId: String? = "",
						var id: Int? = 0,
						var barCode: String? = "",
						var amount: Int? = 0,
						var itemSku: String? = "",
						var pic: String = "",
						var product: ProductBean? = null,
						var startTime: String? = "",
						var endTime: String? = "",
						var description: String? = "",
						var labelPrice: Int? = 0,
						var redeemedAmount: Int? = 0,
						var remainRedeemAmount: Int? = 0) : Parcelable {
	// Each nullable value is preceded by a 0/1 flag telling whether it is present.
	private constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
			parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
			parcel.readString(),
			parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
			parcel.readString(),
			parcel.readString()!!,
			parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<ProductBean>().createFromParcel(parcel) },
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
			parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
			parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() })

	/**
	 * Fields are written in the constructor's read order. Each nullable Int, and the product, gets
	 * a 1 flag followed by its value, or only a 0 flag when null, so adding or reordering a field
	 * means changing the private constructor in the same way.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
		if (point == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(point!!)
		}
		if (money == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(money!!)
		}
		parcel.writeString(desc)
		parcel.writeString(category)
		parcel.writeString(imgId)
		if (id == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(id!!)
		}
		parcel.writeString(barCode)
		if (amount == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(amount!!)
		}
		parcel.writeString(itemSku)
		parcel.writeString(pic)
		// The nested product writes its own fields inline, and the reader rebuilds it from the
		// same position with ProductBean's creator.
		if (product == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			product!!.writeToParcel(parcel, flags)
		}
		parcel.writeString(startTime)
		parcel.writeString(endTime)
		parcel.writeString(description)
		if (labelPrice == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(labelPrice!!)
		}
		if (redeemedAmount == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(redeemedAmount!!)
		}
		if (remainRedeemAmount == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			parcel.writeInt(remainRedeemAmount!!)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Builds a yyyy/MM/dd range from startTime and endTime, skipping whichever is null or empty;
	 * with only one present no dash is added, and with neither the result is empty.
	 */
	val campaignTime: String
		get() {
			val sb = StringBuilder()
			val iso8601Format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
			// Input timestamps end in a literal Z, so they are read as GMT, while the display
			// formatter uses the device's default zone, so the shown day can differ from the UTC
			// day.
			iso8601Format.setTimeZone(TimeZone.getTimeZone("GMT"))
			val displayFormat: DateFormat = SimpleDateFormat("yyyy/MM/dd")
			if (this.startTime != null && this.startTime?.isNotEmpty() == true) {
				// A non-empty string that does not match the pattern makes parse throw
				// ParseException.
				sb.append(displayFormat.format(iso8601Format.parse(this.startTime)))
			}
			if (this.endTime != null && this.endTime?.isNotEmpty() == true) {
				if (sb.isNotEmpty()) sb.append("–")
				sb.append(displayFormat.format(iso8601Format.parse(this.endTime)))
			}
			return sb.toString()
		}

	class Creator : Parcelable.Creator<RedeemProductBean> {
		override fun createFromParcel(parcel: Parcel): RedeemProductBean {
			return RedeemProductBean(parcel)
		}

		override fun newArray(size: Int): Array<RedeemProductBean?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		/**
		 * Android finds the static CREATOR field by name, and JvmField exposes it as one.
		 */
		@JvmField
		val CREATOR: Parcelable.Creator<RedeemProductBean> = Creator()

		/**
		 * Copies display fields from the item and the sale description from the body; a missing
		 * name, description or label price falls back to empty or 0, while other fields keep the
		 * item's nulls.
		 */
		fun convertRedeemProductBean(redeem: RedeemItem, body: SaleBody): RedeemProductBean {
			val redeemProductBean = RedeemProductBean(
					name = redeem.itemNameDisplayName ?: "",
					desc = body.desc,
					point = redeem.requiredPoints,
					money = redeem.requiredMoney,
					category = redeem.itemImgCategory,
					imgId = redeem.itemImg,
					id = redeem.itemId,
					barCode = redeem.barcode,
					amount = redeem.amount,
					itemSku = redeem.itemName
			)
			// The image path joins category and imgId, in that order, under a fixed host.
			redeemProductBean.pic = "https://cdn.images.example/${redeemProductBean.category}/${redeemProductBean.imgId}"

			// startAt and endAt are kept only when they are Strings; any other value leaves the
			// empty default, which campaignTime then omits.
			val startAt = body.startAt
			if (startAt is String) redeemProductBean.startTime = startAt
			val endAt = body.endAt
			if (endAt is String) redeemProductBean.endTime = endAt
			redeemProductBean.description = redeem.description ?: ""
			redeemProductBean.labelPrice = redeem.itemNameLabelPrice ?: 0
			redeemProductBean.redeemedAmount = redeem.redeemedAmount
			redeemProductBean.remainRedeemAmount = redeem.redeemableAmount
			return redeemProductBean
		}
	}
}
