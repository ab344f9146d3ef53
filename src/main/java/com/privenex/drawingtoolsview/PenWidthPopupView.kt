/*
 * Shows a popup with six preset pen-width buttons and a seek bar, and keeps the two in step, with
 * the current width held in mPenWidth. A preset click checks one button, unchecks the others, sets
 * mPenWidth and moves the bar. A bar move maps progress to width as progress + 1 and, through
 * updatePresetTypes, checks the matching preset if there is one and sets mPenWidth. Every
 * assignment to mPenWidth goes through an observable delegate that reports the old and new width
 * to mOnWidthChanged. To push a width in from outside, callers set mPenWidth and then call
 * updateSeekBar.
 */
package com.privenex.drawingtoolsview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.res.ResourcesCompat
import com.privenex.viewer.api.R
import kotlin.properties.Delegates

/**
 * Combines a LinearLayout with the click listener for all six presets; the JvmOverloads
 * constructor lets the view be built from code or inflated from XML.
 */
class PenWidthPopupView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Holds the width in the same units as the bar (width = progress + 1), with presets at 1, 2,
     * 4, 6, 8 and 10. The observable delegate calls mOnWidthChanged after every assignment, even
     * when the new value equals the old, so a listener may receive (6, 6). Assigning it directly
     * moves neither the bar nor the presets; updateSeekBar does that.
     */
    var mPenWidth by Delegates.observable(0) { p, oi, ni ->
        mOnWidthChanged?.invoke(oi,ni)
    }
    /**
     * Receives (old width, new width) whenever mPenWidth is assigned, whether from a click, a bar
     * move or a direct assignment; it must be set before the first change to see every change.
     */
    var mOnWidthChanged:((oi: Int, ni: Int) -> (Unit))? = null
    /**
     * Background for the checked preset; it is read each time a preset is checked, so changing it
     * affects only presets checked afterwards.
     */
    var mCheckedColor = Color.parseColor("#000000")
    private val UNCHECKED_COLOR = Color.parseColor("#E5E5E6")
    /**
     * True only while onClick moves the bar, so the resulting onProgressChanged can tell a
     * click-driven move from a drag.
     */
    private var mIsPresetClicked = false

    /**
     * Inflates the layout into this view and wires every preset to onClick and the bar to the
     * listener below; the ids used here and in the methods must exist in pen_width_popup, since
     * the lookups are used without null checks.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.pen_width_popup, this, true)
        findViewById<CheckableImageView>(R.id.PresetType1).setOnClickListener(this)
        findViewById<CheckableImageView>(R.id.PresetType2).setOnClickListener(this)
        findViewById<CheckableImageView>(R.id.PresetType3).setOnClickListener(this)
        findViewById<CheckableImageView>(R.id.PresetType4).setOnClickListener(this)
        findViewById<CheckableImageView>(R.id.PresetType5).setOnClickListener(this)
        findViewById<CheckableImageView>(R.id.PresetType6).setOnClickListener(this)
        findViewById<SeekBar>(R.id.Seekbar).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // progress changes caused by a preset click do not re-evaluate the presets
                if (!mIsPresetClicked)
                    // Maps bar position to width. Progress 5 gives updatePresetTypes(6), which
                    // checks PresetType4 and sets mPenWidth to 6. Progress 2 gives width 3, which
                    // matches no preset, so all six are shown unchecked.
                    updatePresetTypes(progress + 1)

                // Clearing the flag here limits the skip to the single progress change caused by
                // one click.
                mIsPresetClicked = false
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
    }

    /**
     * Pushes the current mPenWidth into the bar, so mPenWidth must be assigned first. If the
     * progress really changes, onProgressChanged runs updatePresetTypes(progress + 1), which
     * re-checks the matching preset and assigns the same width again.
     */
    fun updateSeekBar() {
        val seekBar = findViewById<SeekBar>(R.id.Seekbar)
        seekBar.progress = mPenWidth - 1
        // SeekBar notifies its listener only when the progress actually changes, so for width 1
        // (progress 0) with the bar already at 0, no callback would refresh the presets; this
        // branch refreshes them directly.
        if (mPenWidth == 1) {
            updatePresetTypes(mPenWidth)
        }
    }

    /**
     * Handles the six presets the same way, each with its own width: PresetType1 to PresetType6
     * set 1, 2, 4, 6, 8 and 10. The clicked button is toggled; if it ends up checked, it gets
     * mCheckedColor, the other five are unchecked and greyed, and mPenWidth is set, which fires
     * mOnWidthChanged. In every case the bar is then set to mPenWidth - 1.
     */
    override fun onClick(view: View?) {
        // A null view yields -1, which matches no preset, so only the bar update at the end runs.
        val id = view?.id ?: -1
        if ((id == R.id.PresetType1)) {
            val btn = view as CheckableImageView
            // toggle flips the state, so clicking a preset that was already checked leaves it
            // unchecked; the block below is then skipped and mPenWidth keeps its value.
            btn.toggle()
            if (btn.isChecked) {
                findViewById<CheckableImageView>(R.id.PresetType1).setBackgroundColor(mCheckedColor)
                findViewById<CheckableImageView>(R.id.PresetType2).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType2).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType3).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType3).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType4).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType4).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType5).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType5).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType6).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType6).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                mPenWidth = 1
            }
        } else if ((id == R.id.PresetType2)) {
            val btn = view as CheckableImageView
            btn.toggle()
            if (btn.isChecked) {
                findViewById<CheckableImageView>(R.id.PresetType2).setBackgroundColor(mCheckedColor)
                findViewById<CheckableImageView>(R.id.PresetType1).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType1).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType3).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType3).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType4).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType4).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType5).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType5).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType6).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType6).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                mPenWidth = 2
            }
        } else if ((id == R.id.PresetType3)) {
            val btn = view as CheckableImageView
            btn.toggle()
            if (btn.isChecked) {
                findViewById<CheckableImageView>(R.id.PresetType3).setBackgroundColor(mCheckedColor)
                findViewById<CheckableImageView>(R.id.PresetType1).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType1).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType2).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType2).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType4).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType4).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType5).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType5).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType6).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType6).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                // The third preset maps to width 4, not 3; the widths here must match the cases in
                // updatePresetTypes and the image order in applyPresetTypeResource.
                mPenWidth = 4
            }
        } else if ((id == R.id.PresetType4)) {
            val btn = view as CheckableImageView
            btn.toggle()
            if (btn.isChecked) {
                findViewById<CheckableImageView>(R.id.PresetType4).setBackgroundColor(mCheckedColor)
                findViewById<CheckableImageView>(R.id.PresetType1).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType1).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType2).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType2).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType3).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType3).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType5).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType5).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType6).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType6).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                mPenWidth = 6
            }
        } else if ((id == R.id.PresetType5)) {
            val btn = view as CheckableImageView
            btn.toggle()
            if (btn.isChecked) {
                findViewById<CheckableImageView>(R.id.PresetType5).setBackgroundColor(mCheckedColor)
                findViewById<CheckableImageView>(R.id.PresetType1).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType1).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType2).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType2).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType3).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType3).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType4).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType4).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType6).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType6).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                mPenWidth = 8
            }
        } else if ((id == R.id.PresetType6)) {
            val btn = view as CheckableImageView
            btn.toggle()
            if (btn.isChecked) {
                findViewById<CheckableImageView>(R.id.PresetType6).setBackgroundColor(mCheckedColor)
                findViewById<CheckableImageView>(R.id.PresetType1).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType1).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType2).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType2).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType3).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType3).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType4).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType4).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                findViewById<CheckableImageView>(R.id.PresetType5).isChecked = false
                findViewById<CheckableImageView>(R.id.PresetType5).setBackgroundColor(
                    UNCHECKED_COLOR
                )
                mPenWidth = 10
            }
        }
        // Set just before moving the bar so that the onProgressChanged it triggers right away
        // skips updatePresetTypes, because the presets and mPenWidth were already set above. The
        // flag is cleared again right after the bar is moved.
        mIsPresetClicked = true
        val seekBar = findViewById<SeekBar>(R.id.Seekbar)
        // Example: after PresetType5 sets width 8, the bar moves to progress 7.
        seekBar.progress = mPenWidth - 1
        mIsPresetClicked = false
    }

    /**
     * Checks the single preset for width p and stores p as the width. All six presets are first
     * reset, so at most one stays checked, and then the when checks the one whose width equals p.
     * It is called from the bar listener with progress + 1 and from updateSeekBar with 1.
     */
    private fun updatePresetTypes(p: Int) {
        findViewById<CheckableImageView>(R.id.PresetType1).isChecked = false
        findViewById<CheckableImageView>(R.id.PresetType1).setBackgroundColor(UNCHECKED_COLOR)
        findViewById<CheckableImageView>(R.id.PresetType2).isChecked = false
        findViewById<CheckableImageView>(R.id.PresetType2).setBackgroundColor(UNCHECKED_COLOR)
        findViewById<CheckableImageView>(R.id.PresetType3).isChecked = false
        findViewById<CheckableImageView>(R.id.PresetType3).setBackgroundColor(UNCHECKED_COLOR)
        findViewById<CheckableImageView>(R.id.PresetType4).isChecked = false
        findViewById<CheckableImageView>(R.id.PresetType4).setBackgroundColor(UNCHECKED_COLOR)
        findViewById<CheckableImageView>(R.id.PresetType5).isChecked = false
        findViewById<CheckableImageView>(R.id.PresetType5).setBackgroundColor(UNCHECKED_COLOR)
        findViewById<CheckableImageView>(R.id.PresetType6).isChecked = false
        findViewById<CheckableImageView>(R.id.PresetType6).setBackgroundColor(UNCHECKED_COLOR)
        // Only 1, 2, 4, 6, 8 and 10 have a preset; any other width, such as 3 or 7, leaves all six
        // unchecked.
        when (p) {
            1 -> {
                findViewById<CheckableImageView>(R.id.PresetType1).isChecked = true
                findViewById<CheckableImageView>(R.id.PresetType1).setBackgroundColor(mCheckedColor)
            }
            2 -> {
                findViewById<CheckableImageView>(R.id.PresetType2).isChecked = true
                findViewById<CheckableImageView>(R.id.PresetType2).setBackgroundColor(mCheckedColor)
            }
            4 -> {
                findViewById<CheckableImageView>(R.id.PresetType3).isChecked = true
                findViewById<CheckableImageView>(R.id.PresetType3).setBackgroundColor(mCheckedColor)
            }
            6 -> {
                findViewById<CheckableImageView>(R.id.PresetType4).isChecked = true
                findViewById<CheckableImageView>(R.id.PresetType4).setBackgroundColor(mCheckedColor)
            }
            8 -> {
                findViewById<CheckableImageView>(R.id.PresetType5).isChecked = true
                findViewById<CheckableImageView>(R.id.PresetType5).setBackgroundColor(mCheckedColor)
            }
            10 -> {
                findViewById<CheckableImageView>(R.id.PresetType6).isChecked = true
                findViewById<CheckableImageView>(R.id.PresetType6).setBackgroundColor(mCheckedColor)
            }
            else -> {
            }
        }
        // Assigned last, after the buttons are updated, so a mOnWidthChanged listener already sees
        // the presets matching the new width.
        mPenWidth = p
    }

    /**
     * Swaps the frame background between the vertical and horizontal drawables; it changes only
     * appearance and leaves the width and checked state alone.
     */
    fun applyBackgroundResource(isVertical: Boolean) {
        if (isVertical) {
            // NORMAL MODE
            findViewById<LinearLayout>(R.id.PenWidthPopupFrame)
                .background = ResourcesCompat.getDrawable(resources, R.drawable.draw_bg, context.theme)
        } else {
            // HORIZONTAL MODE
            findViewById<LinearLayout>(R.id.PenWidthPopupFrame)
                .background = ResourcesCompat.getDrawable(resources, R.drawable.draw_bg_horizontal, context.theme)
        }
    }

    /**
     * Sets the six preset images for the given orientation, in the order of the widths 1, 2, 4, 6,
     * 8 and 10 that onClick assigns. Checked state and background color are untouched, so this can
     * run at any time.
     */
    fun applyPresetTypeResource(isVertical: Boolean) {
        if (isVertical) {
            // NORMAL MODE
            findViewById<CheckableImageView>(R.id.PresetType1).setImageResource(R.drawable.draw_thick_mask_01)
            findViewById<CheckableImageView>(R.id.PresetType2).setImageResource(R.drawable.draw_thick_mask_02)
            findViewById<CheckableImageView>(R.id.PresetType3).setImageResource(R.drawable.draw_thick_mask_04)
            findViewById<CheckableImageView>(R.id.PresetType4).setImageResource(R.drawable.draw_thick_mask_06)
            findViewById<CheckableImageView>(R.id.PresetType5).setImageResource(R.drawable.draw_thick_mask_08)
            findViewById<CheckableImageView>(R.id.PresetType6).setImageResource(R.drawable.draw_thick_mask_10)
        } else {
            // HORIZONTAL MODE
            findViewById<CheckableImageView>(R.id.PresetType1).setImageResource(R.drawable.draw_thick_mask_horizontal_01)
            findViewById<CheckableImageView>(R.id.PresetType2).setImageResource(R.drawable.draw_thick_mask_horizontal_02)
            findViewById<CheckableImageView>(R.id.PresetType3).setImageResource(R.drawable.draw_thick_mask_horizontal_04)
            findViewById<CheckableImageView>(R.id.PresetType4).setImageResource(R.drawable.draw_thick_mask_horizontal_06)
            findViewById<CheckableImageView>(R.id.PresetType5).setImageResource(R.drawable.draw_thick_mask_horizontal_08)
            findViewById<CheckableImageView>(R.id.PresetType6).setImageResource(R.drawable.draw_thick_mask_horizontal_10)
        }
    }
}
