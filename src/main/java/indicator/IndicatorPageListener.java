/*
 * Relays ViewPager2 page callbacks to one BaseIndicatorView, passing on scroll progress and
 * selection and ignoring scroll state changes.
 */
package indicator;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.base.BaseIndicatorView;

/** @noinspection NullableProblems*/
public final class IndicatorPageListener extends ViewPager2.OnPageChangeCallback {
    public final BaseIndicatorView indicatorView;

    public IndicatorPageListener(BaseIndicatorView baseIndicatorView) {
        this.indicatorView = baseIndicatorView;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // The indicator does not react to scroll state changes.
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Arguments are swapped against the callback: position 2 at offset 0.5 calls b(0.5f, 2).
        this.indicatorView.b(positionOffset, position);
    }

    @Override
    public final void onPageSelected(int position) {
        this.indicatorView.c(position);
    }
}
