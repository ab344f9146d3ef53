/*
 * Shows a focusable popup that closes on outside touches and has a transparent background. On the
 * first show it builds a PenColorPopupView, seeds it with mPenColor, and forwards each color
 * change to mListener. Later calls only move the existing window.
 */
package com.privenex.drawingtoolsview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class PenColorPopup @JvmOverloads constructor(
    var mContext: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PopupWindow(mContext, attrs, defStyleAttr) {

    var mListener: PenColorPopupListener? = null

    var mPenColor: Int = 0
    init {
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        this.isOutsideTouchable = true
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(parent: View?, x: Int, y: Int, isVertical: Boolean) {
        // The content view is built and measured only once, and the measured size from that first
        // show is reused by every later update.
        if (contentView == null) {
            val popup = PenColorPopupView(mContext!!)
            popup.mColor = mPenColor
            popup.mOnColorChanged = { _, color ->
                mListener?.OnPenColorChanged(color)
            }
            popup.OnColorChanged(popup.mColor)
            setContentView(popup)
            contentView.apply {
                (this as PenColorPopupView).initPenColorPopup(isVertical)
                // Passing measure(0, 0) uses unspecified specs, so the measured size is the
                // content's natural size. When vertical, width 200, height 80 and x=500, y=300
                // place the popup at (300, 220), with its bottom-right corner at the given point.
                measure(0, 0)
                (this as PenColorPopupView).applyBackgroundResource(isVertical)
                if (isVertical) {
                    super.showAtLocation(parent, Gravity.NO_GRAVITY, x - measuredWidth, y - measuredHeight)
                } else {
                    super.showAtLocation(parent, Gravity.NO_GRAVITY, x, y)
                }
            }
        } else {
            if (isVertical) {
                // Passing -1 for width and height keeps the popup's current size and only moves
                // it.
                update(x - contentView.measuredWidth, y - contentView.measuredHeight, -1, -1);
            } else {
                update(x, y, -1, -1);
            }
        }
    }

    interface PenColorPopupListener {
        fun OnPenColorChanged(color: Int)
    }

}
