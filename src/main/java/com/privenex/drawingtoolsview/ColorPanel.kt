package com.privenex.drawingtoolsview

import android.content.Context
import android.widget.GridView

/**
 * One page of preset colours in the colour popup: a grid of swatches, five a row; a tap reports
 * the swatch's colour to the OnColorChangeListener.
 */
class ColorPanel(context: Context) : GridView(context) {

    var mIsVertical = true

    private var mOnColorChangeListener: OnColorChangeListener? = null

    fun setAdapter(colorSet: IntArray) {
        numColumns = 5
        adapter = ColorAdapter(context, colorSet, mIsVertical)
        setOnItemClickListener { _, _, position, _ -> mOnColorChangeListener?.OnColorChanged(colorSet[position]) }
    }

    fun setOnColorChangeListener(listener: OnColorChangeListener) {
        mOnColorChangeListener = listener
    }
}
