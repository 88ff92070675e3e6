package layoutlookup;

import java.util.HashMap;

import tw.com.rensatix.petpark.R;

/**
 * Binding tag -> layout resource id for the commons module's three layouts.
 */
public abstract class LayoutIdLookup {
   public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(3);

   static {
      layoutIds.put("layout/common_app_bar_0", R.layout.common_app_bar);
      layoutIds.put("layout/fragment_base_0", R.layout.fragment_base);
      layoutIds.put("layout/fragment_web_0", R.layout.fragment_web);
   }
}
