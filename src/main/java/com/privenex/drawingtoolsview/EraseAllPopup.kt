/*
 * A transparent, focusable popup holding a single erase-all button that notifies
 * EraseAllPopupListener when a touch is released. The first show inflates and measures the
 * content, then shows it at a position derived from the anchor point. Later calls reuse the
 * measured size and only move the popup with update. In vertical mode the popup sits left of x and
 * is centred on y. For example, an 80x40 content at x=500, y=300 is placed at (420, 280). In
 * horizontal mode it is centred on x with its top at y.
 */
package com.privenex.drawingtoolsview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupWindow
import com.privenex.viewer.api.R

class EraseAllPopup @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : PopupWindow(context, attrs, defStyleAttr) {
    interface EraseAllPopupListener {
        fun OnEraseAllButtonClicked()
    }

    /**
     * Called on each release of the erase-all button; while null, releases are ignored.
     */
    var mListener: EraseAllPopupListener? = null
    var mContext: Context? = null
    var eraseAllButton: ImageButton? = null

    init {
        mContext = context
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable plus outside-touchable with a set background lets a touch outside the popup
        // dismiss it.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show(parent: View?, x: Int, y: Int, isVertical: Boolean) {
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.erase_all_popup, null)
            eraseAllButton = contentView.findViewById(R.id.EraseAllButton)
            // Consumes every touch event and fires the listener on ACTION_UP, wherever the finger
            // was lifted.
            eraseAllButton!!.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_UP) {
                        if (mListener != null) mListener!!.OnEraseAllButtonClicked()
                    }
                    return true
                }

            })
            // An unspecified measure gives measuredWidth and measuredHeight for the offsets; the
            // later update calls reuse these values.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            if (isVertical) {
                showAtLocation(parent, Gravity.NO_GRAVITY, x - contentView.measuredWidth, y - contentView.measuredHeight / 2)
            } else {
                showAtLocation(parent, Gravity.NO_GRAVITY, x - contentView.measuredWidth / 2, y)
            }
        } else {
            if (isVertical) {
                // Passing -1 for width and height keeps the popup's current size.
                super.update(x - contentView.measuredWidth, y - contentView.measuredHeight / 2, -1, -1)
            } else {
                super.update(x - contentView.measuredWidth / 2, y, -1, -1)
            }
        }
    }
}
