/*
 * Carries the four values passed to the block data list screen and turns them into a navigation
 * action id and a Bundle of named arguments. The navigation controller reads actionId and
 * arguments when it navigates. equals, hashCode and toString all cover five values, the fixed
 * isOnline flag among them.
 */
package tw.com.rensatix.petpark.ui.home

import android.os.Parcelable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList

/**
 * A class implementing the [androidx.navigation.NavDirections] interface.
 */
class ActionHomeFragmentToBlockDataListFragment(
  val contentData: ContentDataList,
  val title: kotlin.String,
  val isShowTime: kotlin.Boolean,
  val roolWithTitle: kotlin.Boolean
) : androidx.navigation.NavDirections {
  /**
   * isOnline is not a constructor parameter, so every instance puts true under the "isOnline" key.
   */
  val isOnline: kotlin.Boolean = true

  override val actionId: kotlin.Int
    get() = R.id.action_homeFragment_to_blockDataListFragment

  override val arguments: android.os.Bundle
    get() {
      val result = android.os.Bundle()
      // The Parcelable check runs first, so a type that implements both interfaces is stored as a
      // Parcelable; a type that implements neither makes every read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
        result.putParcelable("contentData", this.contentData as android.os.Parcelable)
      } else if (java.io.Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
        result.putSerializable("contentData", this.contentData as java.io.Serializable)
      } else {
        throw UnsupportedOperationException(ContentDataList::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("isOnline", this.isOnline)
      result.putString("title", this.title)
      result.putBoolean("isShowTime", this.isShowTime)
      result.putBoolean("roolWithTitle", this.roolWithTitle)
      return result
    }

  override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) {
      return true
    }
    if (other !is ActionHomeFragmentToBlockDataListFragment) {
      return false
    }
    if (contentData != other.contentData) {
      return false
    }
    if (isOnline != other.isOnline) {
      return false
    }
    if (title != other.title) {
      return false
    }
    if (isShowTime != other.isShowTime) {
      return false
    }
    return roolWithTitle == other.roolWithTitle
  }

  override fun hashCode(): kotlin.Int {
    // Each field is folded in as 31 * result + hash, so the field order changes the value; the
    // fields are the same five that equals compares, so equal objects hash alike.
    var result = contentData.hashCode()
    result = 31 * result + isOnline.hashCode()
    result = 31 * result + title.hashCode()
    result = 31 * result + isShowTime.hashCode()
    result = 31 * result + roolWithTitle.hashCode()
    return result
  }

  override fun toString(): kotlin.String {
    return "ActionHomeFragmentToBlockDataListFragment(contentData=$contentData, isOnline=$isOnline, title=$title, isShowTime=$isShowTime, roolWithTitle=$roolWithTitle)"
  }
}
