/*
 * Lays out a checkable mode button, toggles its checked state on each click, and slides the whole
 * layout horizontally by animating translationX over 200 ms. Only one slide animator is kept in
 * slideAnimator, and it is cancelled before each new slide starts, so a show that interrupts a
 * hide begins from its own start value. The button must be a child, either inflated by
 * initializeFingerDrawingButton or already present, before the click listener or enabled setter
 * can find it by id.
 */
package com.privenex.drawingtoolsview

import android.animation.Animator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import com.privenex.viewer.api.R

class FingerDrawingModeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var slideAnimator: ValueAnimator? = null

    /**
     * When isInflate is true nothing is inflated, so the findViewById lookup below relies on the
     * button already being a child of this layout.
     */
    fun initializeFingerDrawingButton(isVertical: Boolean, isInflate: Boolean) {
        if (!isInflate) {
            if (isVertical) {
                LayoutInflater.from(context).inflate(R.layout.finger_drawing_mode_button, this, true)
            } else {
                LayoutInflater.from(context).inflate(R.layout.finger_drawing_mode_button_horizontal, this, true)
            }
        }

        val ModeChangeButton = findViewById<CheckableImageView>(R.id.ModeChangeButton)

        ModeChangeButton.setOnClickListener( object: View.OnClickListener {
            override fun onClick(v: View) {
                // Each click flips the button's current checked state.
                findViewById<CheckableImageView>(R.id.ModeChangeButton).isChecked = !findViewById<CheckableImageView>(R.id.ModeChangeButton).isChecked
            }
        })
    }
    fun setFingerDrawingModeButtonVisibility(visibility: Int) {
        // Only VISIBLE and INVISIBLE are handled; GONE or any other value leaves the view and its
        // animation untouched.
        when (visibility) {
            VISIBLE -> {
                slideAnimator?.cancel()
                // Visibility is set before animating so the slide-in can be seen.
                setVisibility(visibility)
                // Starts offset to the right by the full width and moves back to 0. For example, a
                // width of 120 animates translationX from 120 to 0; a width of 0 produces no
                // movement.
                val animator = ValueAnimator.ofFloat(getWidth().toFloat(), 0f)
                slideAnimator = animator
                animator.addUpdateListener(object : AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        this@FingerDrawingModeButton.translationX = animation.animatedValue as Float
                    }
                })
                animator.interpolator = LinearInterpolator()
                animator.setDuration(200)
                animator.start()
            }
            INVISIBLE -> {
                slideAnimator?.cancel()
                // Slides out from 0 to the full width; visibility changes only once the slide has
                // finished.
                val animator = ValueAnimator.ofFloat(0f, getWidth().toFloat())
                slideAnimator = animator
                animator.addUpdateListener(object : AnimatorUpdateListener {
                    override fun onAnimationUpdate(animation: ValueAnimator) {
                        this@FingerDrawingModeButton.translationX = animation.animatedValue as Float

                    }
                })
                animator.addListener(object : Animator.AnimatorListener {
                    private var canceled = false
                    // ValueAnimator.cancel also calls onAnimationEnd, so the canceled flag stops
                    // an interrupted hide from hiding a view that a later show has just made
                    // visible.
                    override fun onAnimationEnd(animation: Animator?) {
                        if (!canceled) {
                            this@FingerDrawingModeButton.setVisibility(visibility)
                        }
                    }
                    override fun onAnimationStart(animation: Animator?) {
                    }
                    override fun onAnimationCancel(animation: Animator?) {
                        canceled = true
                    }

                    override fun onAnimationRepeat(animation: Animator?) {
                    }
                })
                animator.interpolator = LinearInterpolator()
                animator.setDuration(200)
                animator.start()
            }
        }
    }

    fun setFingerDrawingModeButtonEnabled(isEnabled: Boolean) {
        findViewById<CheckableImageView>(R.id.ModeChangeButton).isEnabled = isEnabled
    }
}
