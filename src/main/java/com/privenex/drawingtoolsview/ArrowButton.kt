package com.privenex.drawingtoolsview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageButton
import com.privenex.viewer.api.R

/**
 * Shows or hides the vertical drawing panel: a tap on its CloseButton flips mDrawingPanelShow,
 * turns the button half a turn and reports (old, new) to mOnShowDrawingPanel.
 */
class ArrowButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var mDrawingPanelShow = true

    var mOnShowDrawingPanel: ((Boolean, Boolean) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<ImageButton>(R.id.CloseButton).setOnClickListener { button ->
            val wasShown = mDrawingPanelShow
            mDrawingPanelShow = !wasShown
            button.rotation = if (mDrawingPanelShow) 0f else -180f
            mOnShowDrawingPanel?.invoke(wasShown, mDrawingPanelShow)
        }
    }

    fun setArrowButtonEnabled(isEnabled: Boolean) {
        val closeButton = findViewById<ImageButton>(R.id.CloseButton)
        closeButton.isEnabled = isEnabled
        Utils.drawingImageViewEnableState(closeButton)
    }
}
