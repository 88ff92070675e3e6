// A small replacement for AndRatingBar (per.wsj.library), not the real library: a RatingBar
// subclass that the review layouts use to show a star score (the app only sets `rating`).
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class AndRatingBar extends AppCompatRatingBar {
    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.ratingBarStyleSmall);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "isIndicator") == null) {
            setIsIndicator(true);
        }
        if (getStepSize() > 0.5f) {
            setStepSize(0.5f);
        }
    }
}
