/*
 * Keeps a checked flag and adds state_checked to the view's drawable state when it is set, so a
 * selector drawable redraws on each change.
 */
package com.privenex.drawingtoolsview

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.ImageView

/**
 * ImageView with a checked state, which its drawables see as state_checked.
 */
class CheckableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ImageView(context, attrs, defStyleAttr), Checkable {

    private var mChecked = false

    override fun isChecked(): Boolean = mChecked

    override fun setChecked(checked: Boolean) {
        // Refreshes only on a real change, so setting the same value again causes no redraw.
        if (mChecked != checked) {
            mChecked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        isChecked = !mChecked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so that merging state_checked fits in the array the base class
        // sizes.
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (mChecked) mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        return state
    }
}
