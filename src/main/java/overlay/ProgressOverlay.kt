/*
 * Shows a two-colour bar whose foreground grows left to right over a set duration, and reports
 * start and end through a callback. The init block inflates the layout and colours both views.
 * startProgress then builds a fresh pausable scale animation and runs it on the foreground. Pause
 * and resume freeze and release that animation's elapsed time, and have no effect before
 * startProgress has run. Show, dismiss, hide and reset each cancel the animation, but they differ
 * in visibility, callback and whether the animation is kept.
 */
package overlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation
import android.widget.FrameLayout
import app.res.LayoutIds

class ProgressOverlay(
    context: Context,
    attrs: AttributeSet?,
    foregroundColor: Int,
    backgroundColor: Int
) : FrameLayout(context, attrs) {
    companion object

    private inner class PausableScaleAnimation(
        fromX: Float,
        toX: Float,
        fromY: Float,
        toY: Float,
        pivotXType: Int,
        pivotXValue: Float,
        pivotYType: Int,
        pivotYValue: Float
    ) : ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue) {
        private var paused = false

        private var elapsedOffset = 0L

        fun pause() {
            if (!paused) {
                // Clearing the offset makes the next drawn frame capture a new one.
                elapsedOffset = 0
                paused = true
            }
        }

        /**
         * The start time stays where pausing shifted it, so progress continues from the frozen
         * point rather than jumping ahead.
         */
        fun resume() {
            paused = false
        }

        // While the flag is set, the start time is moved along with the clock so the progress stays fixed.
        override fun getTransformation(currentTime: Long, outTransformation: Transformation, scale: Float): Boolean {
            when {
                // Zero marks that no offset has been captured since the last pause; the first
                // frame records how far the animation had run.
                paused && elapsedOffset == 0L -> {
                    elapsedOffset = currentTime - startTime
                }
            }
            when {
                paused -> {
                    // Example: paused 500 ms into a 2000 ms run, at time 10000 the start becomes
                    // 9500, so the bar stays at 25%.
                    startTime = currentTime - elapsedOffset
                    return super.getTransformation(currentTime, outTransformation, scale)
                }
                else -> return super.getTransformation(currentTime, outTransformation, scale)
            }
        }
    }

    interface Callback {
        fun onStart()

        fun onEnd()
    }

    /**
     * Nullable because the inflated layout may lack either id; every use is null-safe.
     */
    private val background: View?
    private val foreground: View?

    private var callback: Callback? = null

    /**
     * In milliseconds, and only read by startProgress, so a change does not affect a running
     * animation.
     */
    private var duration: Long = 2000

    /**
     * Null until startProgress and again after reset.
     */
    private var animation: PausableScaleAnimation? = null

    init {
        LayoutInflater.from(context).inflate(LayoutIds.overlay, this)
        foreground = this.findViewById(R.id.foreground)
        background = this.findViewById(R.id.background)
        background?.setBackgroundColor(backgroundColor)
        foreground?.setBackgroundColor(foregroundColor)
    }

    constructor(
        context: Context,
        foregroundColor: Int,
        backgroundColor: Int
    ) : this(context, null, foregroundColor, backgroundColor)

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setDuration(duration: Long) {
        this.duration = duration
    }

    /**
     * Each call replaces any earlier animation and restarts from zero width.
     */
    fun startProgress() {
        // Only X scales from 0 to 1, so the foreground grows rightward from its left edge.
        animation = PausableScaleAnimation(0f, 1f, 1f, 1f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF, 0f)
        animation?.duration = duration
        animation?.interpolator = LinearInterpolator()
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            // Cancel paths clear this listener first, so onEnd is not delivered here as well as by
            // cancelAnimation.
            override fun onAnimationEnd(animation: Animation) {
                callback?.onEnd()
            }

            override fun onAnimationStart(animation: Animation) {
                foreground?.visibility = View.VISIBLE
                callback?.onStart()
            }
        })
        // Keeps the foreground at full width once the run finishes.
        animation?.fillAfter = true
        foreground?.startAnimation(animation)
    }

    fun pause() {
        animation?.pause()
    }

    /**
     * Clearing the view's animation drops the held scale, so the foreground shows at full size.
     */
    fun show() {
        cancelAnimation()
        foreground?.clearAnimation()
        foreground?.visibility = View.VISIBLE
    }

    /**
     * Stops silently: no onEnd and no visibility change, and pause or resume then do nothing.
     */
    fun reset() {
        animation?.setAnimationListener(null)
        animation?.cancel()
        animation = null
    }

    /**
     * Unlike hide, this reports onEnd and leaves the foreground's visibility as it is.
     */
    fun dismiss() {
        cancelAnimation()
    }

    fun resume() {
        animation?.resume()
    }

    /**
     * Stops without calling onEnd, but keeps the animation reference.
     */
    fun hide() {
        animation?.setAnimationListener(null)
        animation?.cancel()
        foreground?.visibility = View.INVISIBLE
    }

    /**
     * Shared by show and dismiss; onEnd is called even if no animation was started.
     */
    private fun cancelAnimation() {
        animation?.setAnimationListener(null)
        animation?.cancel()
        callback?.onEnd()
    }
}
