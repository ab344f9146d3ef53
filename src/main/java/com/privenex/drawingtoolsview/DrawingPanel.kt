/*
 * Hosts a drawing-tool panel with ink, highlight and eraser mode buttons and a grid of palette
 * colors, and reports the user's choices to its owner as empty Handler messages. initDrawingPanel
 * must run first: it inflates the layout (unless told it already is), wires the click listeners
 * and the ColorAdapter, then loads the palette, pen colors and widths from a Bundle. Per-pen state
 * lives in arrays indexed by mPenMode (a PEN_TYPE ordinal) and is shared by the popup callbacks,
 * the nested click listeners and transformDrawingPanel. On small screens onLayout switches the
 * panel between its normal and small states when the orientation changes, and
 * changeColorPanelAdapter swaps the grid between the full palette and a single cell holding the
 * current pen color.
 */
package com.privenex.drawingtoolsview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.privenex.viewer.api.R

class DrawingPanel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), PenColorPopup.PenColorPopupListener, PenWidthPopup.PenWidthPopupListener, EraseAllPopup.EraseAllPopupListener {

    /**
     * 7dp turned into pixels with the system density, so at density 2.0 it is 14px; it shifts the
     * color popup toward the tapped grid item when the popup is placed.
     */
    internal val SHOW_POPUP_MARGIN: Float = 7 * Resources.getSystem().displayMetrics.density

    /**
     * Default Color preset.
     */
    private var COLOR_PRESET: IntArray = intArrayOf(Color.parseColor("#000000"), Color.parseColor("#1D7FFA"), Color.parseColor("#51B41C"), Color.parseColor("#FDBB02"), Color.parseColor("#F54848"))

    /**
     * PEN_TYPE enum for drawing tools.
     */
    enum class PEN_TYPE {
        // Ordinals are used as array indices: INK is 0 and HIGHLIGHT is 1, matching the two slots
        // of mPenColorArray, mPenWidthArray and mSelectedPostionArray.
        INK,
        HIGHLIGHT,
        ERASER,
        NONE
    }

    /**
     * DRAWING_PANEL_STATE enum for drawing tools UI controll.
     */
    enum class DRAWING_PANEL_STATE {
        /**
         * Full palette grid with every mode button shown.
         */
        DRAWING_PANEL_NORMAL,
        /**
         * Grid reduced to one cell showing the current pen color, with the frame one item wide.
         */
        DRAWING_PANEL_SMALL,
        /**
         * Full palette opened from the small state; only the current pen's button stays visible
         * next to it.
         */
        DRAWING_PANEL_SMALL_COLOR_SELECTION
    }

    /**
     * Built lazily on the first grid tap in ColorItemClickListener; each popup is dismissed on
     * orientation change and when another popup or the eraser is chosen.
     */
    var mPenColorPopup: PenColorPopup? = null
    var mPenWidthPopup: PenWidthPopup? = null
    var mEraseAllPopup: EraseAllPopup? = null

    /**
     * Handler that receives the drawing panel messages.
     */
    var mHandler: Handler? = null

    /**
     * If checked true, this panel is vertical : default
     * true : Vertical
     * false : Horizontal
     */
    var mIsVertical = true

    /**
     * True when the screen side of the current orientation is 600dp or less.
     * Then the panel switches between normal and small state on orientation change.
     */
    var mIsSmallScreen = false

    /**
     * Default pen width.
     */
    private val DEFAULT_PEN_WIDTH = 2
    /**
     * Pen color adpater item width system resource on Collapse Drawing Panel.
     */
    private val COLOR_ADAPTER_ITEM_WIDTH = 36 * Resources.getSystem().displayMetrics.density

    /**
     * Pen width key on preset.
     */
    private val INK_PEN_WIDTH_KEY = "pen_width"
    /**
     * Bundle keys read once in initDrawingPanel; a missing width key falls back to
     * DEFAULT_PEN_WIDTH.
     */
    private val HIGHLIGHT_PEN_WIDTH_KEY = "highlight_width"

    /**
     * Slected pen color key on preset.
     */
    private val INK_PEN_SELECTED_COLOR_KEY = "pen_selected_color"
    /**
     * The value under each color key is a color string for Color.parseColor; a missing key falls
     * back to a default string given at the call.
     */
    private val HIGHLIGHT_PEN_SELECTED_COLOR_KEY = "highlight_selected_color"

    /**
     * Pen color preset key on preset
     */
    private val COLOR_PALETTE_KEY = "color_palette_set"

    /**
     * Pen color array to easy control to each pen mode.
     */
    var mPenColorArray = intArrayOf(Color.parseColor("#F54848"), Color.parseColor("#FDBB02"))

    /**
     * Pen width array to easy control to each pen mode.
     */
    var mPenWidthArray = intArrayOf(2, 2)

    /**
     * Current Drawing Panel Mode.
     * default Mode is INK_PEN
     */
    var mPenMode = PEN_TYPE.INK.ordinal

    /**
     * Color panel enable flag.
     */
    var mColorPanelEnable = true

    /**
     * Selected position in color panel.
     */
    private val NONE_SELECTED_POSITION = -1
    /**
     * Grid position of the palette entry matching each pen's color, starting at 4 for ink and 3
     * for highlight; initDrawingPanel reads the starting pen colors from these positions, and
     * NONE_SELECTED_POSITION (-1) marks a pen whose color is not in the palette.
     */
    var mSelectedPostionArray = intArrayOf(4, 3)

    /**
     * Default DRAWING_PANEL_STATE Mode.
     */
    var mDrawingPanelState = DRAWING_PANEL_STATE.DRAWING_PANEL_NORMAL

    /**
     * Sideways shift for an unselected mode button in the vertical layout, 11dp in pixels; the
     * selected button sits at 0.
     */
    private val UNSELECTED_MARGIN: Float = 11 * Resources.getSystem().displayMetrics.density
    /**
     * Negative, so an unselected button in the horizontal layout moves up by 14dp; at density 3
     * that is -42px.
     */
    private val UNSELECTED_MARGIN_ACTION_BAR: Float = -14 * Resources.getSystem().displayMetrics.density

    /**
     * Keep current activity orientation information.
     */
    var mOrientation = 0

    /**
     * Keep current color palette setting while DRAWING_PANE_STATE is changed.
     * This info will be used when recovering NORMAL state again.
     */
    var mCurrentColorSet: IntArray? = null


    /**
     * Drawing Panel Event Listener Implemented.
     * When Color is changed in Color Popup Window.
     * Drawing Panel Info & Handler message send.
     *
     * @param color  New color to apply to Panel.
     */
    override fun OnPenColorChanged(color: Int) {
        // The chosen color overwrites the palette entry at the current pen's selected position, so
        // the palette itself changes: with ink selected at position 4, entry 4 takes the new
        // color.
        var colorPanel = findViewById<GridView>(R.id.CurrentColorPanel)
        (colorPanel.adapter as ColorAdapter).changeColorSet(mSelectedPostionArray[mPenMode], color)
        colorPanel = findViewById<GridView>(R.id.CurrentColorPanel)
        (colorPanel.adapter as ColorAdapter).notifyDataSetChanged()
        // Stored under the current mode's ordinal; only ink and highlight also repaint a mode
        // button.
        mPenColorArray[mPenMode] = color
        if (mPenMode == PEN_TYPE.INK.ordinal)
            findViewById<CheckableImageView>(R.id.InkPenMode).setBackgroundColor(color)
        else if (mPenMode == PEN_TYPE.HIGHLIGHT.ordinal)
            findViewById<CheckableImageView>(R.id.HighlightPenMode).setBackgroundColor(color)

        // Two messages go out because both the pen color and a palette entry changed; without a
        // handler the change stays local to the panel.
        if (mHandler != null) {
            mHandler!!.sendEmptyMessage(MESSAGE_PEN_COLOR_CHANGED)
            mHandler!!.sendEmptyMessage(MESSAGE_PEN_COLOR_PALETTE_CHANGED)
        }
    }

    /**
     * Drawing Panel Event Listener Implemented.
     * When Width is changed in Width Popup Window.
     * Drawing Panel Info & Handler message send.
     *
     * @param width  New width to apply to Panel.
     */
    override fun OnPenWidthChanged(width: Int) {
        // Saved under the current mode's ordinal and written into that pen's width label as plain
        // text.
        mPenWidthArray[mPenMode] = width
        if (mPenMode == PEN_TYPE.INK.ordinal) {
            val penWidth = findViewById<TextView>(R.id.InkPenWidth)
            penWidth.text = width.toString()
        } else if (mPenMode == PEN_TYPE.HIGHLIGHT.ordinal) {
            val penWidth = findViewById<TextView>(R.id.HighlightPenWidth)
            penWidth.text = width.toString()
        }
        if (mHandler != null) {
            mHandler!!.sendEmptyMessage(MESSAGE_PEN_WIDTH_CHANGED)
        }
    }

    /**
     * Drawing Panel Event Listener Implemented.
     * Drawing Panel Info & Handler message send.
     */
    override fun OnEraseAllButtonClicked() {
        // Only forwarded; the panel itself keeps all its state.
        if (mHandler != null) {
            mHandler!!.sendEmptyMessage(MESSAGE_ERASE_ALL_CLICKED)
        }
    }

    /**
     * Show & Hide Drawing Panel with a slide animation.
     *
     * @param visibility  Show or Hide visible flag.
     */
    fun SetDrawingPanelVisibility(visibility: Int) {
        // VISIBLE shows the panel first and slides it in from one panel width to the right over
        // 200ms; INVISIBLE slides it out and hides it when the slide ends. Any other value, such
        // as View.GONE, does nothing.
        when (visibility) {
            View.VISIBLE -> {
                // Made visible before the animation starts, otherwise the slide-in would run
                // unseen.
                setVisibility(visibility)

                // Starts shifted right by its own width, so a 300px wide panel goes from
                // translationX 300 to 0.
                val animation = ValueAnimator.ofFloat(width.toFloat(), 0f)
                animation.addUpdateListener { animator -> translationX = animator.animatedValue as Float }
                animation.interpolator = LinearInterpolator()
                animation.duration = 200
                animation.start()
            }
            View.INVISIBLE -> {
                val animation = ValueAnimator.ofFloat(0f, width.toFloat())
                animation.addUpdateListener { animator -> translationX = animator.animatedValue as Float }
                animation.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator?) {}
                    override fun onAnimationEnd(animator: Animator?) {
                        // Hiding waits for the end of the slide so the panel stays visible while
                        // it moves out.
                        setVisibility(visibility)
                    }
                    override fun onAnimationCancel(animator: Animator?) {}
                    override fun onAnimationRepeat(animator: Animator?) {}
                })
                animation.interpolator = LinearInterpolator()
                animation.duration = 200
                animation.start()
            }
        }
    }

    /**
     * Selected Animation on Pen Mode Button.
     *
     * @param v  View to apply animation.
     * @param checked  Button Checked info.
     * @param isVertical  Vertical drawing Panel.
     */
    internal fun setCheckedAnimation(v: View, checked: Boolean, isVertical: Boolean) {
        // Checked buttons slide from the unselected offset to 0, unchecked ones from 0 to the
        // offset; vertical panels move along X by UNSELECTED_MARGIN and horizontal ones along Y by
        // UNSELECTED_MARGIN_ACTION_BAR. At density 3 an unchecked vertical button moves from 0 to
        // 33px.
        val animator: ValueAnimator

        if (checked) {
            if (isVertical) {
                animator = ValueAnimator.ofFloat(UNSELECTED_MARGIN, 0f)
                animator.addUpdateListener { valueAnimator ->
                    val animatedValue = valueAnimator.animatedValue as Float
                    v.translationX = animatedValue
                }
            } else {
                animator = ValueAnimator.ofFloat(UNSELECTED_MARGIN_ACTION_BAR, 0f)
                animator.addUpdateListener { valueAnimator ->
                    val animatedValue = valueAnimator.animatedValue as Float
                    v.translationY = animatedValue
                }
            }
        } else {
            if (isVertical) {
                animator = ValueAnimator.ofFloat(0f, UNSELECTED_MARGIN)
                animator.addUpdateListener { valueAnimator ->
                    val animatedValue = valueAnimator.animatedValue as Float
                    v.translationX = animatedValue
                }
            } else {
                animator = ValueAnimator.ofFloat(0f, UNSELECTED_MARGIN_ACTION_BAR)
                animator.addUpdateListener { valueAnimator ->
                    val animatedValue = valueAnimator.animatedValue as Float
                    v.translationY = animatedValue
                }
            }
        }
        animator.interpolator = LinearInterpolator()
        // 100ms, half the length of the panel's show and hide slide.
        animator.duration = 100
        animator.start()
    }

    /**
     * Overrid OnLayout method.
     * if orientation change update Drawing Panel UI.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

        // Runs only on the first layout after the orientation differs from the one recorded;
        // initDrawingPanelLayout records the starting orientation so the first layout after setup
        // does not trigger this.
        if (mOrientation != resources.configuration.orientation) {
            mOrientation = resources.configuration.orientation

            val ii = IntArray(2)
            getLocationOnScreen(ii)

            // Open popups are dismissed because they were placed against the old layout.
            if (mPenWidthPopup != null)
                mPenWidthPopup!!.dismiss()
            if (mEraseAllPopup != null)
                mEraseAllPopup!!.dismiss()
            if (mPenColorPopup != null)
                mPenColorPopup!!.dismiss()

            // Large screens keep their state across rotation; on small ones a vertical panel is
            // small in landscape and normal in portrait, and a horizontal one the other way round.
            if (mIsSmallScreen) {
                when (mOrientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        if (mIsVertical)
                            transformDrawingPanel(DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL)
                        else
                            transformDrawingPanel(DRAWING_PANEL_STATE.DRAWING_PANEL_NORMAL)
                    }
                    Configuration.ORIENTATION_PORTRAIT -> {
                        if (mIsVertical)
                            transformDrawingPanel(DRAWING_PANEL_STATE.DRAWING_PANEL_NORMAL)
                        else
                            transformDrawingPanel(DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL)
                    }
                }
            }
        }
        // The base layout runs on every call, after any state switch above.
        super.onLayout(changed, left, top, right, bottom)
    }

    /**
     * transform Normal Drawing Panel & Small Drawing Panel.
     *
     * @param mode  Drawing Panel UI mode.
     */
    internal fun transformDrawingPanel(mode: DRAWING_PANEL_STATE) {
        // Sets the color frame width and the grid's color set for the target state; the three
        // branches differ in when mDrawingPanelState is updated, which changeColorPanelAdapter
        // relies on.
        when (mode) {
            DRAWING_PANEL_STATE.DRAWING_PANEL_NORMAL -> {
                // Coming back from color selection brings back the buttons that state hid.
                if (mDrawingPanelState == DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL_COLOR_SELECTION) {
                    findViewById<FrameLayout>(R.id.InkPenModeFrame).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.HighlightPenModeFrame).visibility = View.VISIBLE
                    findViewById<CheckableImageView>(R.id.EraserMode).visibility = View.VISIBLE
                }
                val colorPanelLayout = findViewById<LinearLayout>(R.id.CurrentColorPanelFrame)
                val Params = colorPanelLayout.layoutParams as ConstraintLayout.LayoutParams
                // Frame width is one item width times the grid's column count, so five columns at
                // density 2 give 72 × 5 = 360px.
                Params.width = (COLOR_ADAPTER_ITEM_WIDTH * findViewById<GridView>(R.id.CurrentColorPanel).numColumns.toFloat()).toInt()
                colorPanelLayout.layoutParams = Params
                // State is updated before the adapter change here; the NORMAL branch of
                // changeColorPanelAdapter does not look at it.
                mDrawingPanelState = mode
                changeColorPanelAdapter(mode)
            }
            DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL -> {
                if (mDrawingPanelState == DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL_COLOR_SELECTION) {
                    findViewById<FrameLayout>(R.id.InkPenModeFrame).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.HighlightPenModeFrame).visibility = View.VISIBLE
                    findViewById<CheckableImageView>(R.id.EraserMode).visibility = View.VISIBLE
                }
                val colorPanelLayout = findViewById<LinearLayout>(R.id.CurrentColorPanelFrame)
                val Params = colorPanelLayout.layoutParams as ConstraintLayout.LayoutParams
                // One item wide, so only the single current-color cell fits.
                Params.width = COLOR_ADAPTER_ITEM_WIDTH.toInt()
                colorPanelLayout.layoutParams = Params
                // Called while mDrawingPanelState still holds the old state, so
                // changeColorPanelAdapter sees a transition and saves the full palette into
                // mCurrentColorSet before replacing it.
                changeColorPanelAdapter(mode)
                mDrawingPanelState = mode
            }
            DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL_COLOR_SELECTION -> {
                mDrawingPanelState = mode
                // Leaves only the current pen's button beside the palette; in eraser mode nothing
                // is hidden.
                if (mPenMode == PEN_TYPE.INK.ordinal) {
                    findViewById<FrameLayout>(R.id.HighlightPenModeFrame).visibility = View.GONE
                    findViewById<CheckableImageView>(R.id.EraserMode).visibility = View.GONE
                } else if (mPenMode == PEN_TYPE.HIGHLIGHT.ordinal) {
                    findViewById<FrameLayout>(R.id.InkPenModeFrame).visibility = View.GONE
                    findViewById<CheckableImageView>(R.id.EraserMode).visibility = View.GONE
                }
                val colorPanelLayout = findViewById<LinearLayout>(R.id.CurrentColorPanelFrame)
                val Params = colorPanelLayout.layoutParams as ConstraintLayout.LayoutParams
                Params.width = (COLOR_ADAPTER_ITEM_WIDTH * findViewById<GridView>(R.id.CurrentColorPanel).numColumns.toFloat()).toInt()
                colorPanelLayout.layoutParams = Params
                // Goes through the restore path, which puts back the palette saved on entering the
                // small state.
                changeColorPanelAdapter(mDrawingPanelState)
            }
        }
    }

    /**
     * Adapter color set according to Drawing Panel UI mode.
     *
     * @param mode  Drawing Panel UI mode.
     */
    internal fun changeColorPanelAdapter(mode: DRAWING_PANEL_STATE) {
        // A Handler bound to the calling thread's looper; the posted work runs after the current
        // message, once the new color set and frame size are in place.
        val handler = Handler()
        when (mode) {
            // Both full-palette states put back the palette saved in mCurrentColorSet.
            DRAWING_PANEL_STATE.DRAWING_PANEL_NORMAL, DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL_COLOR_SELECTION -> {
                (findViewById<GridView>(R.id.CurrentColorPanel).adapter as ColorAdapter).mColorSet = mCurrentColorSet
                handler.post(object : Runnable {
                    override fun run() {
                        (findViewById<GridView>(R.id.CurrentColorPanel).adapter as ColorAdapter).notifyDataSetChanged()
                        // Re-marks the grid item that matches the current pen color, or clears the
                        // mark when none does.
                        if (mPenMode == PEN_TYPE.INK.ordinal || mPenMode == PEN_TYPE.HIGHLIGHT.ordinal) {
                            currentSelectedColorPanel()
                        }
                    }
                })
            }
            DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL -> {
                // Saved only on the way into SMALL, so repeated SMALL calls never overwrite the
                // saved palette with a one-color set.
                if (mDrawingPanelState != mode) {
                    mCurrentColorSet = (findViewById<GridView>(R.id.CurrentColorPanel).adapter as ColorAdapter).mColorSet
                }
                val currentColorSet: IntArray
                if (mPenMode == PEN_TYPE.INK.ordinal || mPenMode == PEN_TYPE.HIGHLIGHT.ordinal) {
                    // One-item set holding the current pen's color, so the grid shows a single
                    // cell of that color.
                    currentColorSet = intArrayOf(mPenColorArray[mPenMode])
                } else {
                    // Eraser mode has no pen color to show, so the grid gets a one-entry
                    // placeholder and is disabled.
                    currentColorSet = intArrayOf(0)
                    findViewById<GridView>(R.id.CurrentColorPanel).setEnabled(false)
                }
                (findViewById<GridView>(R.id.CurrentColorPanel).adapter as ColorAdapter).mColorSet = currentColorSet
                handler.post(object : Runnable {
                    override fun run() {
                        (findViewById<GridView>(R.id.CurrentColorPanel).adapter as ColorAdapter).notifyDataSetChanged()
                        if (mPenMode == PEN_TYPE.INK.ordinal || mPenMode == PEN_TYPE.HIGHLIGHT.ordinal) {
                            // The single cell is position 0 and is marked checked.
                            findViewById<GridView>(R.id.CurrentColorPanel).setItemChecked(0, true)
                        }
                    }
                })
            }
        }
    }

    /**
     * Check the color panel item matching the current pen color.
     */
    internal fun currentSelectedColorPanel() {
        // If the stored position still holds the pen's color it is checked; otherwise any checked
        // item is cleared and the position becomes -1. For example, after a palette entry is
        // edited to a color that differs from the pen's, the pen loses its selection.
        if (mSelectedPostionArray[mPenMode] != NONE_SELECTED_POSITION) {
            if (mPenColorArray[mPenMode] == findViewById<GridView>(R.id.CurrentColorPanel).getItemAtPosition(mSelectedPostionArray[mPenMode]) as Int) {
                findViewById<GridView>(R.id.CurrentColorPanel).setItemChecked(mSelectedPostionArray[mPenMode], true)
            } else {
                if (findViewById<GridView>(R.id.CurrentColorPanel).checkedItemPosition != NONE_SELECTED_POSITION)
                    findViewById<GridView>(R.id.CurrentColorPanel).setItemChecked(findViewById<GridView>(R.id.CurrentColorPanel).checkedItemPosition, false)
                mSelectedPostionArray[mPenMode] = NONE_SELECTED_POSITION
            }
        } else {
            // With no stored position, only a leftover checked item is cleared.
            if (findViewById<GridView>(R.id.CurrentColorPanel).checkedItemPosition != NONE_SELECTED_POSITION)
                findViewById<GridView>(R.id.CurrentColorPanel).setItemChecked(findViewById<GridView>(R.id.CurrentColorPanel).checkedItemPosition, false)
        }
    }

    /**
     * Drawing Panel initialization.
     *
     * @param preset  Pen and color palette settings.
     * @param isVertical  Vertical mode flag.
     * @param isInflate  True when the panel layout is already inflated.
     */
    fun initDrawingPanel(preset: Bundle, isVertical: Boolean, isInflate: Boolean) {
        // Order matters: the adapter must exist before colors are read from the grid, and the
        // palette must be loaded before pen colors are matched against it.
        mIsVertical = isVertical
        // True means the caller has already inflated the panel's children, so inflating again
        // would add a second copy.
        if (!isInflate) {
            if (isVertical)
                LayoutInflater.from(context).inflate(R.layout.drawing_panel, this, true)
            else
                LayoutInflater.from(context).inflate(R.layout.drawing_panel_horizontal, this, true)
        }

        // Installs the ColorAdapter over COLOR_PRESET, which the getItemAtPosition reads below
        // depend on.
        initDrawingPanelEventListener(isVertical)

        findViewById<CheckableImageView>(R.id.InkPenMode).isChecked = true
        findViewById<CheckableImageView>(R.id.HighlightPenMode).isChecked = false
        findViewById<CheckableImageView>(R.id.EraserMode).isChecked = false

        // Starting offsets are set directly, matching the end points of setCheckedAnimation, with
        // ink shown as selected.
        if (isVertical) {
            findViewById<CheckableImageView>(R.id.InkPenMode).translationX = 0f
            findViewById<CheckableImageView>(R.id.HighlightPenMode).translationX = UNSELECTED_MARGIN
            findViewById<CheckableImageView>(R.id.EraserMode).translationX = UNSELECTED_MARGIN
        } else {
            findViewById<CheckableImageView>(R.id.InkPenMode).translationY = 0f
            findViewById<CheckableImageView>(R.id.HighlightPenMode).translationY = UNSELECTED_MARGIN_ACTION_BAR
            findViewById<CheckableImageView>(R.id.EraserMode).translationY = UNSELECTED_MARGIN_ACTION_BAR
        }

        // The starting ink color comes from the default palette at position 4; setPenColor below
        // replaces it with the preset's value.
        mPenColorArray[PEN_TYPE.INK.ordinal] = findViewById<GridView>(R.id.CurrentColorPanel).getItemAtPosition(mSelectedPostionArray[PEN_TYPE.INK.ordinal]) as Int
        findViewById<CheckableImageView>(R.id.InkPenMode).setBackgroundColor(mPenColorArray[PEN_TYPE.INK.ordinal])
        findViewById<TextView>(R.id.InkPenWidth).text = mPenWidthArray[PEN_TYPE.INK.ordinal].toString()

        mPenColorArray[PEN_TYPE.HIGHLIGHT.ordinal] = findViewById<GridView>(R.id.CurrentColorPanel).getItemAtPosition(mSelectedPostionArray[PEN_TYPE.HIGHLIGHT.ordinal]) as Int
        findViewById<CheckableImageView>(R.id.HighlightPenMode).setBackgroundColor(mPenColorArray[PEN_TYPE.HIGHLIGHT.ordinal])
        findViewById<TextView>(R.id.HighlightPenWidth).text = mPenWidthArray[PEN_TYPE.HIGHLIGHT.ordinal].toString()

        /**
         * Reset pen mode and load the pen settings from the preset.
         */
        mPenMode = PEN_TYPE.INK.ordinal
        // A missing palette key yields null, which keeps the default preset; the palette must be
        // set before setPenColor searches it for matches.
        setColorPalette(preset.getStringArray(COLOR_PALETTE_KEY))
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, which
        // would abort the rest of the setup.
        setPenColor(PEN_TYPE.INK.ordinal, android.graphics.Color.parseColor(preset.getString(INK_PEN_SELECTED_COLOR_KEY, "#F54848")))
        setPenColor(PEN_TYPE.HIGHLIGHT.ordinal, android.graphics.Color.parseColor(preset.getString(HIGHLIGHT_PEN_SELECTED_COLOR_KEY, "#FDBB02")))
        // setPenWidth also makes both width labels visible; the branch below hides the one for the
        // pen that is not active.
        setPenWidth(PEN_TYPE.INK.ordinal, preset.getInt(INK_PEN_WIDTH_KEY, DEFAULT_PEN_WIDTH))
        setPenWidth(PEN_TYPE.HIGHLIGHT.ordinal, preset.getInt(HIGHLIGHT_PEN_WIDTH_KEY, DEFAULT_PEN_WIDTH))

        //Default Draw Pen Mode
        if (mPenMode == PEN_TYPE.INK.ordinal) {
            // mPenMode was set to INK a few lines above, so this branch is the one taken and the
            // highlight width label ends up hidden.
            findViewById<CheckableImageView>(R.id.InkPenMode).isChecked = true
            findViewById<CheckableImageView>(R.id.HighlightPenMode).isChecked = false
            findViewById<TextView>(R.id.HighlightPenWidth).visibility = View.INVISIBLE
        } else if (mPenMode == PEN_TYPE.HIGHLIGHT.ordinal) {
            findViewById<CheckableImageView>(R.id.HighlightPenMode).isChecked = true
            findViewById<CheckableImageView>(R.id.InkPenMode).isChecked = false
            findViewById<TextView>(R.id.InkPenWidth).visibility = View.INVISIBLE
        }

        // Runs last so any switch to the small state sees the final palette and pen colors.
        initDrawingPanelLayout()
    }

    private fun initDrawingPanelLayout() {
        // Measures the screen width in portrait or height in landscape, in dp; 1080px at density 3
        // gives 360dp, which counts as small. Any other orientation value leaves 0, which also
        // counts as small.
        var largestDP = 0f
        // Recorded here so the next onLayout does not treat setup as an orientation change.
        mOrientation = resources.configuration.orientation
        when (mOrientation) {
            Configuration.ORIENTATION_PORTRAIT -> largestDP = Resources.getSystem().displayMetrics.widthPixels / Resources.getSystem().displayMetrics.density
            Configuration.ORIENTATION_LANDSCAPE -> largestDP = Resources.getSystem().displayMetrics.heightPixels / Resources.getSystem().displayMetrics.density
        }
        // Only ever set to true here; a larger screen leaves the flag as it was.
        if (largestDP <= 600) {
            mIsSmallScreen = true
            // The panel starts small only when its long axis would lie across the short side:
            // vertical in landscape, horizontal in portrait.
            if (mIsVertical) {
                if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    transformDrawingPanel(DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL)
                }
            } else {
                if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    transformDrawingPanel(DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL)
                }
            }
        }
    }

    /**
     * Set Color preset to DrawingPanel.
     *
     */
    private fun setColorPalette(colorPalette: Array<String>?) {
        // Re-enabled because the small state disables the grid in eraser mode.
        findViewById<GridView>(R.id.CurrentColorPanel).setEnabled(true)
        if (colorPalette == null) {
            (findViewById<GridView>(R.id.CurrentColorPanel).adapter as ColorAdapter).mColorSet = COLOR_PRESET
        } else {
            // Copies the strings into COLOR_PRESET in place, one per preset entry; a preset array
            // shorter than COLOR_PRESET throws ArrayIndexOutOfBoundsException, and extra entries
            // are ignored.
            for (i in 0 until COLOR_PRESET.size) {
                COLOR_PRESET[i] = Color.parseColor(colorPalette[i])
            }
            (findViewById<GridView>(R.id.CurrentColorPanel).adapter as ColorAdapter).mColorSet = COLOR_PRESET
        }
        (findViewById<GridView>(R.id.CurrentColorPanel).adapter as ColorAdapter).notifyDataSetChanged()
    }

    /**
     * Set Color of each pen mode.
     *
     * @param penType  Pen Mode(INK, Highlight).
     * @param penColor  Pen Color.
     */
    private fun setPenColor(penType: Int, penColor: Int) {
        // Grid check marks change only when this pen is the active one; otherwise just its stored
        // color and position are updated.
        val startPanel = mPenMode == penType
        mPenColorArray[penType] = penColor
        if (penType == PEN_TYPE.INK.ordinal)
            findViewById<CheckableImageView>(R.id.InkPenMode).setBackgroundColor(mPenColorArray[penType])
        else if (penType == PEN_TYPE.HIGHLIGHT.ordinal)
            findViewById<CheckableImageView>(R.id.HighlightPenMode).setBackgroundColor(mPenColorArray[penType])
        val itemCount = findViewById<GridView>(R.id.CurrentColorPanel).adapter.count
        // Every item is unchecked and each match is checked; if the palette holds the color twice,
        // the last matching position is stored. Without a match the old position stays.
        for (i in 0 until itemCount) {
            if (startPanel)
                findViewById<GridView>(R.id.CurrentColorPanel).setItemChecked(i, false)
            if (mPenColorArray[penType] == findViewById<GridView>(R.id.CurrentColorPanel).getItemAtPosition(i) as Int) {
                mSelectedPostionArray[penType] = i
                if (startPanel)
                    findViewById<GridView>(R.id.CurrentColorPanel).setItemChecked(i, true)
            }
        }
    }

    /**
     * Set Width of each pen mode.
     *
     * @param penType  Pen Mode(INK, Highlight).
     * @param penWidth  Pen Width.
     */
    private fun setPenWidth(penType: Int, penWidth: Int) {
        // Each call also makes that pen's width label visible again.
        mPenWidthArray[penType] = penWidth
        if (penType == PEN_TYPE.INK.ordinal) {
            findViewById<TextView>(R.id.InkPenWidth).text = penWidth.toString()
            findViewById<TextView>(R.id.InkPenWidth).visibility = View.VISIBLE
        } else if (penType == PEN_TYPE.HIGHLIGHT.ordinal) {
            findViewById<TextView>(R.id.HighlightPenWidth).text = penWidth.toString()
            findViewById<TextView>(R.id.HighlightPenWidth).visibility = View.VISIBLE
        }
    }

    /**
     * Drawing Panel enable setting.
     *
     * @param isEnabled  Drawing Panel enable option.
     */
    fun setDrawingPanelEnabled(isEnabled: Boolean) {
        // The grid follows the flag only for ink and highlight, so in eraser mode it keeps its
        // current enabled state.
        findViewById<CheckableImageView>(R.id.InkPenMode).isEnabled = isEnabled
        findViewById<CheckableImageView>(R.id.HighlightPenMode).isEnabled = isEnabled
        findViewById<CheckableImageView>(R.id.EraserMode).isEnabled = isEnabled

        if (mPenMode == PEN_TYPE.INK.ordinal || mPenMode == PEN_TYPE.HIGHLIGHT.ordinal) {
            findViewById<GridView>(R.id.CurrentColorPanel).isEnabled = isEnabled
        }
    }

    /**
     * Drawing Panel interior component init.
     *
     * @param isVertical  Vertical mode flag.
     */
    fun initDrawingPanelEventListener(isVertical: Boolean) {
        // Each listener gets the orientation flag so its button animations use the matching axis
        // and offset.
        findViewById<CheckableImageView>(R.id.InkPenMode).setOnClickListener(com.privenex.drawingtoolsview.InkPenModeClickListener(this, isVertical))
        findViewById<CheckableImageView>(R.id.HighlightPenMode).setOnClickListener(com.privenex.drawingtoolsview.HighlightPenModeClickListener(this, isVertical))
        findViewById<CheckableImageView>(R.id.EraserMode).setOnClickListener(EraseAllClickListener(this, isVertical))
        // A new adapter over COLOR_PRESET replaces any earlier one on every call.
        findViewById<GridView>(R.id.CurrentColorPanel).adapter = ColorAdapter(context, COLOR_PRESET, isVertical)
        findViewById<GridView>(R.id.CurrentColorPanel).onItemClickListener = ColorItemClickListener(this, isVertical)
    }

    /**
     * Selected Animation on Pen Mode Button.
     * Pen Mode Button Listener.
     */
    private class InkPenModeClickListener internal constructor(internal var mParent: DrawingPanel, internal var mIsVertical: Boolean) : View.OnClickListener {
        /**
         * A mode tap made during color selection first returns the panel to the small state.
         */
        override fun onClick(v: View) {
            if (mParent.mDrawingPanelState == DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL_COLOR_SELECTION) {
                mParent.findViewById<FrameLayout>(R.id.InkPenModeFrame).visibility = View.VISIBLE
                mParent.findViewById<FrameLayout>(R.id.HighlightPenModeFrame).visibility = View.VISIBLE
                mParent.findViewById<CheckableImageView>(R.id.EraserMode).visibility = View.VISIBLE
                mParent.transformDrawingPanel(DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL)
            }

            // With mColorPanelEnable false, the tap does nothing beyond leaving color selection.
            if (mParent.mColorPanelEnable) {
                mParent.findViewById<CheckableImageView>(R.id.InkPenMode).isChecked = true
                mParent.findViewById<CheckableImageView>(R.id.HighlightPenMode).isChecked = false
                mParent.findViewById<CheckableImageView>(R.id.EraserMode).isChecked = false

                v.setBackgroundResource(R.drawable.drawing_panel_color_bg)
                // The tapped button slides to 0 while the other two slide out to the unselected
                // offset.
                mParent.setCheckedAnimation(v, true, mIsVertical)

                // Set before the grid is re-enabled, so later palette taps and callbacks act on
                // the ink slot.
                mParent.mPenMode = PEN_TYPE.INK.ordinal
                mParent.setCheckedAnimation(mParent.findViewById(R.id.HighlightPenMode), false, mIsVertical)
                if (mIsVertical)
                    mParent.setCheckedAnimation(mParent.findViewById(R.id.EraserMode), false, mIsVertical)
                else
                    mParent.setCheckedAnimation(mParent.findViewById(R.id.EraserMode), false, mIsVertical)
                mParent.findViewById<GridView>(R.id.CurrentColorPanel).isEnabled = true
                // AUTO_FIT lets the grid choose its own column count for the frame width.
                mParent.findViewById<GridView>(R.id.CurrentColorPanel).numColumns = GridView.AUTO_FIT
            }
        }
    }

    /**
     * Selected Animation on Pen Mode Button.
     * Pen Mode Button Listener.
     */
    private class HighlightPenModeClickListener internal constructor(internal var mParent: DrawingPanel, internal var mIsVertical: Boolean) : View.OnClickListener {
        /**
         * Mirrors the ink listener but selects the highlight pen.
         */
        override fun onClick(v: View) {
            if (mParent.mDrawingPanelState == DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL_COLOR_SELECTION) {
                mParent.findViewById<FrameLayout>(R.id.InkPenModeFrame).visibility = View.VISIBLE
                mParent.findViewById<FrameLayout>(R.id.HighlightPenModeFrame).visibility = View.VISIBLE
                mParent.findViewById<CheckableImageView>(R.id.EraserMode).visibility = View.VISIBLE
                mParent.transformDrawingPanel(DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL)
            }
            if (mParent.mColorPanelEnable) {
                mParent.findViewById<CheckableImageView>(R.id.InkPenMode).isChecked = false
                mParent.findViewById<CheckableImageView>(R.id.HighlightPenMode).isChecked = true
                mParent.findViewById<CheckableImageView>(R.id.EraserMode).isChecked = false

                v.setBackgroundResource(R.drawable.drawing_panel_color_bg)
                mParent.setCheckedAnimation(v, true, mIsVertical)
                // From here on the popup callbacks write into the highlight slot.
                mParent.mPenMode = PEN_TYPE.HIGHLIGHT.ordinal
                mParent.setCheckedAnimation(mParent.findViewById(R.id.InkPenMode), false, mIsVertical)
                if (mIsVertical)
                    mParent.setCheckedAnimation(mParent.findViewById(R.id.EraserMode), false, mIsVertical)
                else
                    mParent.setCheckedAnimation(mParent.findViewById(R.id.EraserMode), false, mIsVertical)

                mParent.findViewById<GridView>(R.id.CurrentColorPanel).isEnabled = true
                mParent.findViewById<GridView>(R.id.CurrentColorPanel).numColumns = GridView.AUTO_FIT
            }
        }
    }

    /**
     * Selected Animation on Pen Mode Button.
     * Pen Mode Button Listener.
     */
    private class EraserModeClickListener internal constructor(internal var mParent: DrawingPanel, internal var mIsVertical: Boolean) : View.OnClickListener {
        /**
         * Selects the eraser, closes every open popup and disables the grid because the eraser has
         * no color.
         */
        override fun onClick(v: View) {
            if (mParent.mDrawingPanelState == DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL_COLOR_SELECTION) {
                mParent.findViewById<FrameLayout>(R.id.InkPenModeFrame).visibility = View.VISIBLE
                mParent.findViewById<FrameLayout>(R.id.HighlightPenModeFrame).visibility = View.VISIBLE
                mParent.findViewById<CheckableImageView>(R.id.EraserMode).visibility = View.VISIBLE
                mParent.transformDrawingPanel(DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL)
            }
            if (mParent.mColorPanelEnable) {
                mParent.findViewById<CheckableImageView>(R.id.InkPenMode).isChecked = false
                mParent.findViewById<CheckableImageView>(R.id.HighlightPenMode).isChecked = false
                mParent.findViewById<CheckableImageView>(R.id.EraserMode).isChecked = true

                v.setBackgroundResource(R.drawable.drawing_panel_color_bg)
                mParent.setCheckedAnimation(v, true, mIsVertical)

                mParent.mPenMode = PEN_TYPE.ERASER.ordinal
                mParent.setCheckedAnimation(mParent.findViewById(R.id.InkPenMode), false, mIsVertical)

                if (mIsVertical)
                    mParent.setCheckedAnimation(mParent.findViewById(R.id.HighlightPenMode), false, mIsVertical)
                else
                    mParent.setCheckedAnimation(mParent.findViewById(R.id.HighlightPenMode), false, mIsVertical)

                // Popups are closed so none stays open for a pen that is no longer active.
                if (mParent.mPenWidthPopup != null)
                    mParent.mPenWidthPopup!!.dismiss()
                if (mParent.mEraseAllPopup != null)
                    mParent.mEraseAllPopup!!.dismiss()
                if (mParent.mPenColorPopup != null)
                    mParent.mPenColorPopup!!.dismiss()
                // Stays disabled until ink or highlight is chosen again.
                mParent.findViewById<GridView>(R.id.CurrentColorPanel).isEnabled = false
            }
        }
    }

    /**
     * Show Popup color panel on each pen mode.
     */
    private class ColorItemClickListener internal constructor(internal var mParent: DrawingPanel, internal var mIsVertical: Boolean) : AdapterView.OnItemClickListener {
        /**
         * In the normal and color-selection states a tap toggles the color popup: it opens when
         * hidden and closes when shown.
         */
        override fun onItemClick(parent: AdapterView<*>, clickedView: View, position: Int, id: Long) {
            // In the small panel a tap first shows the full palette; a tap there goes on as in
            // the normal panel.
            if (mParent.mDrawingPanelState == DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL) {
                mParent.transformDrawingPanel(DRAWING_PANEL_STATE.DRAWING_PANEL_SMALL_COLOR_SELECTION)
                return
            }
            // Receives the tapped item's on-screen or in-window position, depending on the layout.
            val location = intArrayOf(0, 0)

            // Created on the first tap, with its content, which is measured and placed below.
            if (mParent.mPenColorPopup == null) {
                // The popup's listener is the panel, so a color picked in its view reaches
                // OnPenColorChanged.
                val popup = PenColorPopup(mParent.context)
                popup.mListener = mParent
                popup.contentView = PenColorPopupView(mParent.context).apply {
                    initPenColorPopup(mIsVertical)
                    applyBackgroundResource(mIsVertical)
                    mOnColorChanged = { _, color -> popup.mListener?.OnPenColorChanged(color) }
                }
                mParent.mPenColorPopup = popup
            }

            // The message reports the state the popup is about to enter: hidden means it is about
            // to open.
            if (mParent.mHandler != null) {
                if (!mParent.mPenColorPopup!!.isShowing)
                    mParent.mHandler!!.sendEmptyMessage(MESSAGE_COLOR_PALETTE_POPUP_OPENED)
                else
                    mParent.mHandler!!.sendEmptyMessage(MESSAGE_COLOR_PALETTE_POPUP_CLOSED)
            }

            // The grid is disabled only on larger screens; small screens leave it enabled.
            if (!mParent.mIsSmallScreen) {
                mParent.findViewById<GridView>(R.id.CurrentColorPanel).isEnabled = false
            }
            // Other popups are closed so only the color popup can be showing.
            if (mParent.mEraseAllPopup != null)
                mParent.mEraseAllPopup!!.dismiss()
            if (mParent.mPenWidthPopup != null)
                mParent.mPenWidthPopup!!.dismiss()
            if (!mParent.mPenColorPopup!!.isShowing) {
                val popupWindow = mParent.mPenColorPopup!!.contentView
                // Measured before showing so its height or width can be used to center it on the
                // tapped item.
                popupWindow.measure(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                if (mParent.mIsVertical) {
                    clickedView.getLocationOnScreen(location)
                    // Placed right of the item and vertically centered on its top, nudged by the
                    // margin: with the item top at 400, popup height 300 and margin 14, y = 400 -
                    // (150 - 14) = 264.
                    mParent.mPenColorPopup!!.showAtLocation(clickedView, Gravity.RIGHT, clickedView.width + 5, location[1] - (popupWindow.measuredHeight / 2 - mParent.SHOW_POPUP_MARGIN.toInt()))
                } else {
                    clickedView.getLocationInWindow(location)
                    // Placed at the top and horizontally centered on the item's left edge: with
                    // left 500, popup width 400 and margin 14, x = 500 - (200 - 14) = 314.
                    mParent.mPenColorPopup!!.showAtLocation(clickedView, Gravity.TOP, location[0] - (popupWindow.measuredWidth / 2 - mParent.SHOW_POPUP_MARGIN.toInt()), 0)
                }
            } else {
                // A second tap while the popup is showing closes it.
                mParent.mPenColorPopup!!.dismiss()
            }
        }
    }
}
