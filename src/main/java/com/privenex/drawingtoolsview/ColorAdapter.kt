/*
 * Backs a swatch grid with an int array: the count is the array's length, or zero when it is null;
 * an item's id is its position, and each view is an ImageView whose background is that position's
 * colour.
 */
package com.privenex.drawingtoolsview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.ImageView
import com.privenex.viewer.api.R

/**
 * Colour swatches for a grid: item i is the colour mColorSet[i]; a checked swatch shows the
 * drawingtools_swatch mark over its colour.
 */
class ColorAdapter(private val mContext: Context, var mColorSet: IntArray?, isVertical: Boolean) : BaseAdapter() {

    fun changeColorSet(position: Int, color: Int) {
        mColorSet!![position] = color
    }

    override fun getCount(): Int = mColorSet?.size ?: 0

    override fun getItem(position: Int): Any = mColorSet!![position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new view gets the swatch size and mark drawable once and a recycled one keeps them, so
        // the background is the only thing set for each position.
        val swatch = convertView as ImageView? ?: ImageView(mContext).apply {
            val size = mContext.resources.getDimensionPixelSize(R.dimen.drawingtools_swatch_size)
            layoutParams = AbsListView.LayoutParams(size, size)
            setImageResource(R.drawable.drawingtools_swatch)
        }
        swatch.setBackgroundColor(mColorSet!![position])
        return swatch
    }
}
