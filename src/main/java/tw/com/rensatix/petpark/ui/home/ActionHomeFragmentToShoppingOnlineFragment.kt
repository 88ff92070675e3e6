/*
 * Describes a navigation action from the home screen to the online shopping screen that carries
 * one optional ContentDataList. The navigation library reads actionId and arguments when the
 * action is passed to navigate. The arguments getter builds a new Bundle on each read, and
 * equality and hashing depend on contentData alone.
 */
package tw.com.rensatix.petpark.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList

public class ActionHomeFragmentToShoppingOnlineFragment(
  public val contentData: ContentDataList?
) : NavDirections {
  public override val actionId: Int
    get() = R.id.action_homeFragment_to_shoppingOnlineFragment

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // The storage kind is chosen at runtime from the ContentDataList class: parcelable first,
      // then serializable. If the class is neither, the bundle comes back empty. A null
      // contentData is stored as a null value under the key.
      if (Parcelable::class.java.isAssignableFrom(ContentDataList::class.java)) {
        result.putParcelable("contentData", this.contentData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ContentDataList::class.java)) {
        result.putSerializable("contentData", this.contentData as Serializable?)
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ActionHomeFragmentToShoppingOnlineFragment

    if (contentData != other.contentData) return false

    return true
  }

  public override fun hashCode(): Int {
    // A null contentData hashes to 0, which matches equals treating two null payloads as equal.
    return contentData?.hashCode() ?: 0
  }

  public override fun toString(): String {
    return "ActionHomeFragmentToShoppingOnlineFragment(contentData=$contentData)"
  }
}
