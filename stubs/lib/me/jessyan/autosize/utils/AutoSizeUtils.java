// A small replacement for AndroidAutoSize's unit helpers (me.jessyan.autosize.utils), not the real
// library: only the conversion the app calls.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    /** sp to pixels with the context's display metrics (font scale included). */
    public static float sp2px(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                context.getResources().getDisplayMetrics());
    }
}
