/*
 * Wraps a PenWidthPopupView in a PopupWindow, creating the view on the first show call and
 * relaying its width changes to mListener. In vertical mode posX marks the popup's right edge,
 * because the content's measured width is subtracted from it. Later show calls reuse the width
 * measured when the view was created.
 */
package com.privenex.drawingtoolsview

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class PenWidthPopup @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        PopupWindow(context, attrs, defStyleAttr) {
    // ペン幅設定でのイベント
    interface PenWidthPopupListener {
        // ペン幅設定中イベント
        fun OnPenWidthChanged(width: Int)
    }

    var mPenWidth = 0

    var mCheckedColor = android.graphics.Color.parseColor("#000000")

    /**
     * The relay lambda reads this field on each change, so the listener can be set or replaced
     * after the popup is shown.
     */
    var mListener: PenWidthPopupListener? = null

    var mContext: Context? = null

    /**
     * A non-null transparent background, together with isOutsideTouchable, lets a touch outside
     * the popup dismiss it while the content view supplies its own visible background.
     */
    init {
        mContext = context
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    }

    /**
     * The first call builds and shows the content. Later calls only move or reshow it, so mPenWidth and
     * mCheckedColor are copied into the view only at creation.
     */
    fun show(parent: View?, posX: Int, posY: Int, isVertical: Boolean) {
        if (contentView == null) {
            contentView = PenWidthPopupView(mContext!!).apply {
                mPenWidth = this@PenWidthPopup.mPenWidth
                mCheckedColor = this@PenWidthPopup.mCheckedColor
                // oldWidth is ignored; only the new width reaches the listener.
                mOnWidthChanged = { oldWidth, newWidth ->
                    this@PenWidthPopup.mListener?.OnPenWidthChanged(newWidth)
                }
                updateSeekBar()
            }

            // Measuring with unspecified specs gives the content's natural size. The vertical
            // offset relies on this size, for example posX 500 with a measured width of 200 places
            // the left edge at 300.
            contentView.measure(0, 0)

            (contentView as PenWidthPopupView).applyBackgroundResource(isVertical)
            (contentView as PenWidthPopupView).applyPresetTypeResource(isVertical)
            if(isVertical) {
                super.showAtLocation(parent, Gravity.NO_GRAVITY, posX - contentView.measuredWidth, posY)
            } else {
                super.showAtLocation(parent, Gravity.NO_GRAVITY, posX, posY)
            }
        } else if (!isShowing) {
            if(isVertical) {
                super.showAtLocation(parent, Gravity.NO_GRAVITY, posX - contentView.measuredWidth, posY)
            } else {
                super.showAtLocation(parent, Gravity.NO_GRAVITY, posX, posY)
            }
        } else {
            if(isVertical) {
                // Passing -1 for width and height keeps the popup's current size and only moves
                // it.
                super.update(posX - contentView.measuredWidth, posY, -1, -1)
            } else {
                super.update(posX, posY, -1, -1)
            }
        }
    }
}
