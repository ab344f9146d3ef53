/*
 * Handles a tap on the drawing panel's ink-pen button, working directly on the panel's views and
 * fields inside a with block. Every tap first checks the ink button, shows its width label, and
 * unchecks the highlight and eraser buttons. If ink is already the pen mode, the tap either leaves
 * the small color-selection state or opens a pen-width popup placed from the panel's own screen
 * position. A tap from another mode animates the old and new buttons, switches mPenMode to INK,
 * notifies the handler and refreshes the color preview grid.
 */
package com.privenex.drawingtoolsview

import android.view.View
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.PopupWindow
import android.widget.TextView

import com.privenex.drawingtoolsview.DrawingPanel.DRAWING_PANEL_STATE
import com.privenex.drawingtoolsview.DrawingPanel.PEN_TYPE
import com.privenex.viewer.api.R

internal class InkPenModeClickListener(
    private val drawingPanel: DrawingPanel,
    private val isVertical: Boolean
) : View.OnClickListener {

    override fun onClick(view: View?) {
        with(drawingPanel) {
            findViewById<CheckableImageView>(R.id.InkPenMode).isChecked = true
            findViewById<TextView>(R.id.InkPenWidth).visibility =View.VISIBLE
            findViewById<CheckableImageView>(R.id.HighlightPenMode).isChecked = false
            findViewById<TextView>(R.id.HighlightPenWidth).visibility= View.INVISIBLE
            findViewById<CheckableImageView>(R.id.EraserMode).isChecked = false
            // The checked states are set before this test, so the animation calls below read the
            // new states.
            if (mPenMode == PEN_TYPE.INK.ordinal) {
                when (mDrawingPanelState) {
                    // In the small color-selection state, a repeated tap goes back to the small
                    // panel and no popup is shown.
                    DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL_COLOR_SELECTION ->
                        transformDrawingPanel(DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL)
                    else -> {
                        // Only the panel's screen position [x, y] is taken here; both layouts
                        // place the popup from it.
                        val parentLocation = IntArray(2)
                        this.getLocationOnScreen(parentLocation)

                        //Except ColorPicker Mode,Show Pen Width Select Popup
                        mPenWidthPopup = PenWidthPopup(context).apply {
                            // mPenMode equals the INK ordinal here, so the popup opens with the
                            // ink pen's stored width and color.
                            mPenWidth = mPenWidthArray[mPenMode]
                            mCheckedColor = mPenColorArray[mPenMode]
                            mListener = drawingPanel
                        }

                        // The field returns to null on dismiss, so a later repeated tap creates a
                        // new popup.
                        mPenWidthPopup!!.setOnDismissListener(object : PopupWindow.OnDismissListener {
                            override fun onDismiss() {
                                mPenWidthPopup = null
                            }
                        })

                        // In the vertical layout, the popup is placed at the panel's own top-left
                        // corner.
                        if (isVertical) {
                            mPenWidthPopup!!.show(
                                drawingPanel,
                                parentLocation[0],
                                parentLocation[1],
                                isVertical
                            )
                        } else {
                            // In the horizontal layout, the popup is placed below the panel's top
                            // edge by the ink frame height plus the margin truncated to Int. For
                            // example, a panel at (0, 40) with a frame height of 48 and a margin
                            // of 8.0 gives (0, 96).
                            mPenWidthPopup!!.show(
                                drawingPanel,
                                parentLocation[0],
                                parentLocation[1] + findViewById<FrameLayout>(R.id.InkPenModeFrame).height + SHOW_POPUP_MARGIN.toInt(),
                                isVertical
                            )
                        }
                    }
                }
            } else {
                // The ink button is already checked, so its animation receives true.
                setCheckedAnimation(
                    findViewById<CheckableImageView>(R.id.InkPenMode),
                    findViewById<CheckableImageView>(R.id.InkPenMode).isChecked,
                    isVertical
                )

                // The previous mode's button was unchecked above, so it animates with false. No
                // INK case is needed here.
                when (mPenMode) {
                    PEN_TYPE.HIGHLIGHT.ordinal -> {
                        setCheckedAnimation(
                            findViewById<CheckableImageView>(R.id.HighlightPenMode),
                            findViewById<CheckableImageView>(R.id.HighlightPenMode).isChecked,
                            isVertical
                        )
                    }
                    PEN_TYPE.ERASER.ordinal -> {
                        setCheckedAnimation(
                            findViewById<CheckableImageView>(R.id.EraserMode),
                            findViewById<CheckableImageView>(R.id.EraserMode).isChecked,
                            isVertical
                        )
                    }
                }
                // The mode is switched after the animations that used the old value, then the
                // handler is told of the change.
                mPenMode = PEN_TYPE.INK.ordinal
                mHandler?.sendEmptyMessage(MESSAGE_PEN_MODE_CHANGED)

                //Update PreView Color Layout
                if (mDrawingPanelState == DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL) {
                    // In the small state, the adapter is changed for that state; in other states,
                    // only currentSelectedColorPanel is called.
                    changeColorPanelAdapter(mDrawingPanelState)
                } else {
                    currentSelectedColorPanel()
                }

                // The flag and the grid's enabled state are set together, and only when the grid
                // was disabled.
                if (!mColorPanelEnable) {
                    mColorPanelEnable = true
                    findViewById<GridView>(R.id.CurrentColorPanel).isEnabled = mColorPanelEnable
                }

                //Update PreView Pen Width layout
                (findViewById<GridView>(R.id.CurrentColorPanel).adapter as ColorAdapter).notifyDataSetChanged()
            }
        }
    }
}
