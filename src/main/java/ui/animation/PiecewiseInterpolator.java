/*
 * Maps animation progress through a table of values spaced evenly over 0 to 1, blending linearly
 * between neighbours. Inputs at or beyond the ends return exactly 0 or 1, and the table needs at
 * least two values.
 */
package ui.animation;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] values) {
        super();
        this.values = values;
        this.step = 1.0F / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0F) {
            return 1.0f;
        }
        if (input <= 0.0F) {
            return 0.0f;
        }
        // With five values the step is 0.25, so input 0.6 picks index 2 and blends values 2 and 3
        // at fraction 0.4. Math.min keeps index + 1 inside the table.
        final int n = (int)((this.values.length - 1) * input);
        final int min = Math.min(n, this.values.length - 2);
        final float step = this.step;
        final float n2 = this.values[min];
        // linear interpolation between the two neighbouring table values
        return ((this.values[min + 1] - n2) * ((input - min * step) / step) + n2);
    }
}
