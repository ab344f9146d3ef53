/*
 * Builds DrawingToolsView in code on a plain activity, attaches a listener and initialises it from
 * a Bundle holding pen and highlighter widths, colours and a five-colour palette. The tests then
 * drive the DrawingPanel inside it. Each listener callback appends a short string to calls, so
 * each test asserts the exact sequence of callbacks its taps produce. Every test starts from the
 * vertical layout; tests that need the small horizontal panel call start again with false, which
 * replaces view and panel.
 */
package com.privenex.drawingtoolsview

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.GridView
import android.widget.ImageButton
import androidx.viewpager.widget.ViewPager
import com.privenex.viewer.api.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The drawing tools as ViewerManager uses them: created in code, a listener, a preset Bundle. */
@RunWith(RobolectricTestRunner::class)
class DrawingToolsViewTest {
    /**
     * Callbacks are logged in order; tests clear the log before the steps they check.
     */
    private val calls = mutableListOf<String>()
    private lateinit var view: DrawingToolsView
    private lateinit var panel: DrawingPanel

    private val listener = object : DrawingToolsListener {
        override fun OnDrawingPanelShowed() { calls += "showed" }
        override fun OnDrawingPanelHided() { calls += "hided" }
        override fun OnPenTypeChanged(penType: Int) { calls += "type $penType" }
        override fun OnPenColorChanged(color: Int, isInitMode: Boolean) { calls += "color ${hex(color)} $isInitMode" }
        override fun OnPenWidthChanged(width: Int, isInitMode: Boolean) { calls += "width $width $isInitMode" }
        override fun OnEraseAllTouched() { calls += "erase all" }
        // The palette is logged as comma-joined hex colours in slot order.
        override fun OnDrawingPanelPaletteChanged(colorList: IntArray) { calls += "palette " + colorList.joinToString(",") { hex(it) } }
    }

    /**
     * Masking with 0xffffff drops the alpha byte, so opaque 0xff1d7ffa prints as #1d7ffa.
     */
    private fun hex(color: Int) = String.format("#%06x", 0xffffff and color)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(isVertical: Boolean) {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        view = DrawingToolsView(activity)
        // The listener is attached before the view joins the activity and before init.
        view.mDrawingToolsListener = listener
        activity.setContentView(view)
        view.initDrawingToolsView(Bundle().apply {
            putInt("pen_width", 4)
            putInt("highlight_width", 6)
            putString("pen_selected_color", "#1d7ffa")
            putString("highlight_selected_color", "#51b41c")
            putStringArray("color_palette_set", arrayOf("#000000", "#1d7ffa", "#51b41c", "#fdbb02", "#f54848"))
        }, isVertical)
        // Queued main-looper work is drained before the panel is looked up.
        idle()
        panel = view.findViewById(R.id.DrawingPanel)
    }

    @Before
    fun vertical() = start(true)

    @Test
    fun refreshReportsThePresetPen() {
        view.refreshDrawingPanelProperties()
        idle()
        // Refresh reports the selected ink pen: type 0, its preset colour, then its preset width,
        // both flagged as init mode.
        assertEquals(listOf("type 0", "color #1d7ffa true", "width 4 true"), calls)
    }

    @Test
    fun aSecondInitAppliesTheNextDocumentsPreset() {
        // The second Bundle carries only the ink pen's width and colour, and refresh then reports
        // those in place of the first preset.
        view.initDrawingToolsView(Bundle().apply { putInt("pen_width", 8); putString("pen_selected_color", "#000000") }, true)
        view.refreshDrawingPanelProperties()
        idle()
        assertEquals(listOf("type 0", "color #000000 true", "width 8 true"), calls)
    }

    @Test
    fun smallHorizontalPanelShowsOnlyTheCurrentPensColour() {
        start(false)
        val grid = panel.findViewById<GridView>(R.id.CurrentColorPanel)
        // In the small horizontal panel the grid holds one item, the current pen's colour;
        // switching to the highlighter swaps it for the highlighter's preset.
        assertEquals(listOf(Color.parseColor("#1d7ffa")), (0 until grid.count).map { grid.getItemAtPosition(it) })
        panel.findViewById<CheckableImageView>(R.id.HighlightPenMode).performClick()
        idle()
        assertEquals(listOf(Color.parseColor("#51b41c")), (0 until grid.count).map { grid.getItemAtPosition(it) })
    }

    @Test
    fun smallPanelColourTapShowsThePaletteAndAChoiceChangesThePen() {
        start(false)
        val grid = panel.findViewById<GridView>(R.id.CurrentColorPanel)
        // Tapping the single swatch widens the grid to all five palette colours, and tapping slot
        // 1 then opens the colour popup.
        grid.performItemClick(grid.getChildAt(0), 0, 0)
        idle()
        assertEquals(5, grid.count)
        grid.performItemClick(grid.getChildAt(0), 1, 1)
        idle()
        calls.clear()
        val page = panel.mPenColorPopup!!.contentView.findViewById<ViewPager>(R.id.ColorPanelPager).getChildAt(0) as ColorPanel
        page.performItemClick(null, 4, 4)
        idle()
        // A colour the user picks is reported with init mode false.
        assertEquals("color #eb3232 false", calls[0])
    }

    @Test
    fun arrowShowsAndHidesThePanel() {
        val close = view.findViewById<ImageButton>(R.id.CloseButton)
        close.performClick()
        close.performClick()
        // The same button shows the panel on its first tap and hides it on the second.
        assertEquals(listOf("showed", "hided"), calls)
    }

    @Test
    fun highlighterReportsTypeThenSecondTapChoosesWidth() {
        val highlighter = panel.findViewById<CheckableImageView>(R.id.HighlightPenMode)
        highlighter.performClick()
        idle()
        // Selecting the highlighter reports type 1, then its preset colour and width 6, all in
        // init mode.
        assertEquals(listOf("type 1", "color #51b41c true", "width 6 true"), calls)

        // A second tap on the already selected highlighter opens the width popup instead of
        // reporting again.
        highlighter.performClick()
        val popup = panel.mPenWidthPopup!!
        assertTrue(popup.isShowing)
        idle()
        calls.clear()
        popup.contentView.findViewById<CheckableImageView>(R.id.PresetType6).performClick()
        idle()
        // The PresetType6 button sets width 10, reported as a user choice.
        assertEquals(listOf("width 10 false"), calls)
    }

    @Test
    fun swatchOpensColourPopupAndAChoiceReportsColourAndPalette() {
        val grid = panel.findViewById<GridView>(R.id.CurrentColorPanel)
        // In the vertical panel, tapping slot 1 opens the colour popup directly.
        grid.performItemClick(grid.getChildAt(1), 1, 1)
        val popup = panel.mPenColorPopup!!
        assertTrue(popup.isShowing)
        idle()
        calls.clear()

        val page = popup.contentView.findViewById<ViewPager>(R.id.ColorPanelPager).getChildAt(0) as ColorPanel
        page.performItemClick(null, 4, 4) // #eb3232, into the ink pen's slot 1
        idle()
        // The choice reports the colour first, then the whole palette with slot 1 replaced and the
        // other four slots unchanged.
        assertEquals(listOf("color #eb3232 false", "palette #000000,#eb3232,#51b41c,#fdbb02,#f54848"), calls)
    }

    @Test
    fun eraserSecondTapAndEraseAllReportEraseAll() {
        val eraser = panel.findViewById<CheckableImageView>(R.id.EraserMode)
        eraser.performClick()
        idle()
        assertEquals(listOf("type 2"), calls)
        // The eraser reports only its type, with no colour or width, and it disables the colour
        // grid.
        assertEquals(false, panel.findViewById<GridView>(R.id.CurrentColorPanel).isEnabled)

        eraser.performClick()
        val eraseAll = panel.mEraseAllPopup!!.contentView.findViewById<ImageButton>(R.id.EraseAllButton)
        val now = SystemClock.uptimeMillis()
        // A lone ACTION_UP on the erase-all button is enough for it to report erase all.
        eraseAll.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
        assertEquals(listOf("type 2", "erase all"), calls)
    }
}
