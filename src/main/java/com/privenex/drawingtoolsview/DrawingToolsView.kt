/*
 * A ConstraintLayout that inflates a vertical or horizontal drawing-tools layout and relays
 * drawing events to a DrawingToolsListener. On its first run, initDrawingToolsView inflates the
 * layout. In vertical mode it wires the ArrowButton's show/hide callback. It also installs a
 * Handler on the DrawingPanel that turns the panel's message codes into listener callbacks. The
 * other methods look up the child views by id, so those views exist only after
 * initDrawingToolsView has run. The bIsInflate flag carries whether inflation already happened and
 * is passed to the children.
 */
package com.privenex.drawingtoolsview

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridView
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.privenex.viewer.api.R

class DrawingToolsView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives pen type, color, width, erase-all, palette and panel show/hide events; while null,
     * every event is dropped.
     */
    var mDrawingToolsListener: DrawingToolsListener? = null

    /**
     * Becomes true after the first initDrawingToolsView; later calls skip inflation and pass true
     * to the children's init methods.
     */
    private var bIsInflate = false

    /**
     * Re-announces the current pen settings by sending MESSAGE_PEN_MODE_CHANGED through the
     * panel's handler; does nothing if the panel or its handler is absent.
     */
    fun refreshDrawingPanelProperties() {
        val mHandler = findViewById<DrawingPanel?>(R.id.DrawingPanel)?.mHandler
        mHandler?.sendEmptyMessage(MESSAGE_PEN_MODE_CHANGED)
    }

    /**
     * ArrowButton exists only in some layouts, hence the null check before syncing its flag.
     */
    fun showDrawingPanel() {
        findViewById<DrawingPanel>(R.id.DrawingPanel).visibility = VISIBLE
        if (findViewById<ArrowButton>(R.id.ArrowButton) != null) {
            findViewById<ArrowButton>(R.id.ArrowButton).mDrawingPanelShow = true
        }
    }

    fun hideDrawingPanel() {
        findViewById<DrawingPanel>(R.id.DrawingPanel).visibility = INVISIBLE
        if (findViewById<ArrowButton>(R.id.ArrowButton) != null) {
            findViewById<ArrowButton>(R.id.ArrowButton).mDrawingPanelShow = false
        }
    }

    /**
     * The orientation chosen on the first call picks the inflated layout; later calls reuse it. A
     * null initValue is replaced by an empty Bundle for the panel.
     */
    fun initDrawingToolsView(initValue: Bundle?, isVertical: Boolean) {
        if (!bIsInflate) initDrawingToolsViewComponent(isVertical)

        // In vertical mode the arrow starts in the "panel hidden" state, turned -180 degrees.
        if (isVertical && findViewById<ArrowButton>(R.id.ArrowButton) != null) {
            findViewById<ArrowButton>(R.id.ArrowButton).mDrawingPanelShow = false
            findViewById<ArrowButton>(R.id.ArrowButton).findViewById<ImageButton>(R.id.CloseButton).rotation = -180.toFloat()
        }
        findViewById<FingerDrawingModeButton>(R.id.FingerDrawingModeButton).initializeFingerDrawingButton(isVertical, bIsInflate)
        if (initValue == null) findViewById<DrawingPanel>(R.id.DrawingPanel).initDrawingPanel(Bundle(), isVertical, bIsInflate) else findViewById<DrawingPanel>(R.id.DrawingPanel).initDrawingPanel(initValue, isVertical, bIsInflate)

        // Set only after the children are initialised, so on the first call they receive false.
        if (!bIsInflate) bIsInflate = true
    }

    /**
     * Reports the checked state of the ModeChangeButton nested inside FingerDrawingModeButton.
     */
    fun isFingerDrawingPenMdoe(): Boolean {
        return findViewById<FingerDrawingModeButton>(R.id.FingerDrawingModeButton).findViewById<CheckableImageView>(R.id.ModeChangeButton).isChecked
    }

    fun setDrawingToolsViewEnabled(isEnabled: Boolean) {
        if (findViewById<ArrowButton>(R.id.ArrowButton) != null) {
            findViewById<ArrowButton>(R.id.ArrowButton).setArrowButtonEnabled(isEnabled)
        }
        findViewById<FingerDrawingModeButton>(R.id.FingerDrawingModeButton).setFingerDrawingModeButtonEnabled(isEnabled)
        findViewById<DrawingPanel>(R.id.DrawingPanel).setDrawingPanelEnabled(isEnabled)
    }

    private fun initDrawingToolsViewComponent(isVertical: Boolean) {
        // Inflates with attachToRoot true, so the layout's views become children of this view.
        if (!bIsInflate) if (isVertical) LayoutInflater.from(context).inflate(R.layout.drawing_tools_view, this, true) else LayoutInflater.from(context).inflate(R.layout.drawing_tools_view_horizontal, this, true)

        if (isVertical && findViewById<ArrowButton>(R.id.ArrowButton) != null) {
            // The first Boolean argument is ignored; only bIsShow decides whether the finger-mode
            // button and the panel are shown or hidden.
            findViewById<ArrowButton>(R.id.ArrowButton).mOnShowDrawingPanel = { _: Boolean, bIsShow: Boolean ->
                if (bIsShow) {
                    findViewById<FingerDrawingModeButton>(R.id.FingerDrawingModeButton).setFingerDrawingModeButtonVisibility(VISIBLE)
                    findViewById<DrawingPanel>(R.id.DrawingPanel).SetDrawingPanelVisibility(VISIBLE)
                    if (mDrawingToolsListener != null) mDrawingToolsListener!!.OnDrawingPanelShowed()
                } else {
                    findViewById<FingerDrawingModeButton>(R.id.FingerDrawingModeButton).setFingerDrawingModeButtonVisibility(INVISIBLE)
                    findViewById<DrawingPanel>(R.id.DrawingPanel).SetDrawingPanelVisibility(INVISIBLE)
                    if (mDrawingToolsListener != null) mDrawingToolsListener!!.OnDrawingPanelHided()
                }
            }
        }

        val panel = findViewById<DrawingPanel>(R.id.DrawingPanel)
        // Forwards the panel's messages to the listener
        val handler =  object : Handler() {
                        override fun handleMessage(msg: Message?) {
                            if (msg?.what == MESSAGE_PEN_MODE_CHANGED) {
                                // mPenMode is an index, also used to pick entries from the color
                                // and width arrays.
                                if (mDrawingToolsListener != null) mDrawingToolsListener!!.OnPenTypeChanged(panel.findViewById<DrawingPanel>(R.id.DrawingPanel).mPenMode)

                                // Only for INK or HIGHLIGHT, compared by ordinal, are the color
                                // and width of that mode also sent, with true marking them as
                                // caused by a mode switch. For example, when mPenMode equals
                                // HIGHLIGHT.ordinal, mPenColorArray[HIGHLIGHT.ordinal] is
                                // reported.
                                if (panel.mPenMode == DrawingPanel.PEN_TYPE.INK.ordinal || panel.mPenMode == DrawingPanel.PEN_TYPE.HIGHLIGHT.ordinal) {
                                    if (mDrawingToolsListener != null) mDrawingToolsListener!!.OnPenColorChanged(panel.findViewById<DrawingPanel>(R.id.DrawingPanel).mPenColorArray[panel.findViewById<DrawingPanel>(R.id.DrawingPanel).mPenMode], true)
                                    if (mDrawingToolsListener != null) mDrawingToolsListener!!.OnPenWidthChanged(panel.findViewById<DrawingPanel>(R.id.DrawingPanel).mPenWidthArray[panel.findViewById<DrawingPanel>(R.id.DrawingPanel).mPenMode], true)
                                }
                            } else if (msg?.what == MESSAGE_ERASE_MODE_CHANGED) {
                                // Switching to erase mode reports only the new pen type.
                                if (mDrawingToolsListener != null) mDrawingToolsListener!!.OnPenTypeChanged(panel.findViewById<DrawingPanel>(R.id.DrawingPanel).mPenMode)
                            } else if (msg?.what == MESSAGE_ERASE_ALL_CLICKED) {
                                if (mDrawingToolsListener != null) mDrawingToolsListener!!.OnEraseAllTouched()
                            } else if (msg?.what == MESSAGE_PEN_COLOR_CHANGED) {
                                // A false flag marks a direct color change, as opposed to one sent
                                // because of a mode switch.
                                if (mDrawingToolsListener != null) mDrawingToolsListener!!.OnPenColorChanged(panel.findViewById<DrawingPanel>(R.id.DrawingPanel).mPenColorArray[panel.findViewById<DrawingPanel>(R.id.DrawingPanel).mPenMode], false)
                            } else if (msg?.what == MESSAGE_PEN_WIDTH_CHANGED) {
                                if (mDrawingToolsListener != null) mDrawingToolsListener!!.OnPenWidthChanged(panel.findViewById<DrawingPanel>(R.id.DrawingPanel).mPenWidthArray[panel.findViewById<DrawingPanel>(R.id.DrawingPanel).mPenMode], false)
                            } else if (msg?.what ==  MESSAGE_PEN_COLOR_PALETTE_CHANGED) {
                                if (mDrawingToolsListener != null) {
                                    // The palette is read from the adapter of the
                                    // CurrentColorPanel grid, which must be a ColorAdapter with a
                                    // non-null mColorSet.
                                    val gridView = panel.findViewById<DrawingPanel>(com.privenex.viewer.api.R.id.DrawingPanel).findViewById<GridView>(com.privenex.viewer.api.R.id.CurrentColorPanel)
                                    val adapter = gridView.adapter as ColorAdapter
                                    mDrawingToolsListener!!.OnDrawingPanelPaletteChanged(adapter.mColorSet!!)
                                }
                            }
                        }
                    }
        // Routes every message the panel sends to this handler.
        panel.mHandler = handler
    }
}
