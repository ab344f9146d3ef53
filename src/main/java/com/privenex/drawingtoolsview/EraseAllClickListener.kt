package com.privenex.drawingtoolsview

import android.view.View
import android.widget.GridView

import com.privenex.drawingtoolsview.DrawingPanel.DRAWING_PANEL_STATE
import com.privenex.drawingtoolsview.DrawingPanel.PEN_TYPE
import com.privenex.viewer.api.R

/**
 * Handles taps on the eraser button. A tap while a pen is active switches to the eraser; a tap on
 * the active eraser opens the erase-all popup.
 */
internal class EraseAllClickListener(
    val drawingPanel: DrawingPanel,
    private val isVertical: Boolean
) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(drawingPanel) {
            val eraser = findViewById<CheckableImageView>(R.id.EraserMode)
            findViewById<CheckableImageView>(R.id.InkPenMode).isChecked = false
            findViewById<CheckableImageView>(R.id.HighlightPenMode).isChecked = false
            eraser.isChecked = true
            if (mPenMode == PEN_TYPE.ERASER.ordinal) {
                mEraseAllPopup = EraseAllPopup(context).apply { mListener = drawingPanel }
                mEraseAllPopup!!.setOnDismissListener(EraseAllPopupDismissListener(this@EraseAllClickListener))
                val panelLocation = IntArray(2)
                getLocationOnScreen(panelLocation)
                val eraserLocation = IntArray(2)
                eraser.getLocationOnScreen(eraserLocation)
                if (isVertical) {
                    // Left of the panel, centred on the eraser.
                    mEraseAllPopup!!.show(drawingPanel, panelLocation[0], eraserLocation[1] + eraser.height / 2, isVertical)
                } else {
                    // Below the eraser, centred on it.
                    mEraseAllPopup!!.show(drawingPanel, eraserLocation[0] + eraser.width / 2, eraserLocation[1] + eraser.height + SHOW_POPUP_MARGIN.toInt(), isVertical)
                }
            } else {
                setCheckedAnimation(eraser, true, isVertical)
                when (mPenMode) {
                    PEN_TYPE.INK.ordinal -> setCheckedAnimation(findViewById(R.id.InkPenMode), false, isVertical)
                    PEN_TYPE.HIGHLIGHT.ordinal -> setCheckedAnimation(findViewById(R.id.HighlightPenMode), false, isVertical)
                }
                mPenMode = PEN_TYPE.ERASER.ordinal
                mHandler?.sendEmptyMessage(MESSAGE_ERASE_MODE_CHANGED)

                // The eraser has no colour or width: their popups close and the colour grid is
                // off until a pen is chosen again.
                mPenWidthPopup?.dismiss()
                mPenColorPopup?.dismiss()
                if (mDrawingPanelState == DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL) {
                    changeColorPanelAdapter(mDrawingPanelState)
                }
                mColorPanelEnable = false
                findViewById<GridView>(R.id.CurrentColorPanel).isEnabled = mColorPanelEnable
            }
        }
    }
}
