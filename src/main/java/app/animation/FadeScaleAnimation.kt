/*
 * Builds entrance animators that take a view from a start value up to 1.0 over 300 ms, either
 * fading alpha linearly or scaling both axes with deceleration. As a ViewEffect it also wraps an
 * AnimationDecorator in a FadeScaleDecorator that carries the same start value. The mode is fixed
 * when the object is constructed.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import effects.ViewEffect

class FadeScaleAnimation private constructor(val startValue: Float, val animationType: Int) : AnimatorFactory, ViewEffect {
    constructor(startValue: Float) : this(startValue, 0)

    /**
     * Type 2 starts at 0.5f and every other type at 0.0f; for example, FadeScaleAnimation(2)
     * scales up from half size and FadeScaleAnimation(1) fades in from transparent.
     */
    constructor(animationType: Int) : this(if (animationType == 2) 0.5f else 0.0f, animationType)

    override fun createAnimators(target: View): Array<Animator> {
        // Only type 1 fades. Types 0 and 2, and any other number, return two animators, scaleX and
        // scaleY, both running from startValue to 1.0f for 300 ms.
        return if (this.animationType == 1) {
            val fade = ObjectAnimator.ofFloat(target, "alpha", startValue, 1.0f).apply {
                duration = 300
                interpolator = LinearInterpolator()
            }
            arrayOf<Animator>(fade)
        } else {
            val xScale = ObjectAnimator.ofFloat(target, "scaleX", startValue, 1.0f).apply {
                duration = 300
                interpolator = DecelerateInterpolator()
            }
            val yScale = ObjectAnimator.ofFloat(target, "scaleY", startValue, 1.0f).apply {
                duration = 300
                interpolator = DecelerateInterpolator()
            }
            arrayOf<Animator>(xScale, yScale)
        }
    }

    override fun wrap(decorator: AnimationDecorator): AnimationDecorator {
        // A NoneAnimation decorator is returned unchanged, so no fade-scale step is layered on top
        // of it.
        return if (decorator !is NoneAnimation) FadeScaleDecorator(
            startValue,
            decorator
        ) else decorator
    }
}
