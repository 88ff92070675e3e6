/*
 * Describes one navigation through R.id.action_global_myCartFragment, carrying a single int that
 * getArguments stores in a new Bundle under the key "toIndex". equals and hashCode compare only
 * that int, so two actions with the same index count as equal.
 */
package app.layoutnames;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import tw.com.rensatix.petpark.R;

public final class MyCartGlobalAction implements NavDirections {
   public final int toIndex;

   public MyCartGlobalAction(int toIndex) {
      this.toIndex = toIndex;
   }

   @Override
   public int getActionId() {
      return R.id.action_global_myCartFragment;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MyCartGlobalAction)) {
         return false;
      } else {
         MyCartGlobalAction action = (MyCartGlobalAction)other;
         return this.toIndex == action.toIndex;
      }
   }

   @Override
   public Bundle getArguments() {
      Bundle arguments = new Bundle();
      arguments.putInt("toIndex", this.toIndex);
      return arguments;
   }

   @Override
   public int hashCode() {
      // Integer.hashCode returns the value itself, so equal toIndex values give equal hashes, as
      // equals requires.
      return Integer.hashCode(this.toIndex);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ActionGlobalMyCartFragment(toIndex=");
      builder.append(this.toIndex);
      builder.append(")");
      return builder.toString();
   }
}
