/*
 * Holds a pen color chooser that pages through four preset color panels in a ViewPager, with four
 * indicators kept in step with the visible page. initPenColorPopup must run first: it inflates the
 * layout into this view, builds the panels and wires the pager. Each panel reports a picked color
 * through OnColorChanged. That call writes mColor, whose observable delegate passes the old and
 * new values to mOnColorChanged. applyBackgroundResource and the synthetic view properties only
 * work once the layout has been inflated.
 */
package com.privenex.drawingtoolsview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.privenex.viewer.api.R
import kotlinx.android.synthetic.main.pen_color_popup.view.*
import kotlin.properties.Delegates

class PenColorPopupView : LinearLayout, OnColorChangeListener {
    /**
     * isVertical is copied into each panel's mIsVertical before its adapter is set. Each call
     * inflates and attaches another copy of the layout, so one call per instance is expected.
     */
    fun initPenColorPopup(isVertical: Boolean) {
        // 彩色画笔选择器弹窗主体布局加载
        val inflater = LayoutInflater.from(context)
        // attachToRoot true adds the inflated views as children of this layout, which is what lets
        // properties such as ColorPanelPager and ColorPanelNavi1 resolve on this view.
        inflater.inflate(R.layout.pen_color_popup, this, true)

        // 加载色盘组件
        mColorPickerPanel = ColorPickerPanel(context)

        // 加载预设色盘组件
        mColorPanelList = listOf(
                ColorPanel(context).apply { mIsVertical = isVertical; setAdapter(COLOR_SET_1); setOnColorChangeListener(this@PenColorPopupView) },
                ColorPanel(context).apply { mIsVertical = isVertical; setAdapter(COLOR_SET_2); setOnColorChangeListener(this@PenColorPopupView) },
                ColorPanel(context).apply { mIsVertical = isVertical; setAdapter(COLOR_SET_3); setOnColorChangeListener(this@PenColorPopupView) },
                ColorPanel(context).apply { mIsVertical = isVertical; setAdapter(COLOR_SET_4); setOnColorChangeListener(this@PenColorPopupView) }
        )

        // mColorPanelList was assigned just above, so the !! does not throw here.
        ColorPanelPager.adapter = ColorPanelPagerAdapter(mColorPanelList!!)
        ColorPanelPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
            // Exactly one indicator ends up checked: position p checks ColorPanelNavi(p+1) and
            // clears the other three. For example, swiping to position 2 checks ColorPanelNavi3
            // only. A position outside 0..3 leaves the indicators unchanged.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        ColorPanelNavi1.setChecked(true)
                        ColorPanelNavi2.setChecked(false)
                        ColorPanelNavi3.setChecked(false)
                        ColorPanelNavi4.setChecked(false)
                    }
                    1 -> {
                        ColorPanelNavi1.setChecked(false)
                        ColorPanelNavi2.setChecked(true)
                        ColorPanelNavi3.setChecked(false)
                        ColorPanelNavi4.setChecked(false)
                    }
                    2 -> {
                        ColorPanelNavi1.setChecked(false)
                        ColorPanelNavi2.setChecked(false)
                        ColorPanelNavi3.setChecked(true)
                        ColorPanelNavi4.setChecked(false)
                    }
                    3 -> {
                        ColorPanelNavi1.setChecked(false)
                        ColorPanelNavi2.setChecked(false)
                        ColorPanelNavi3.setChecked(false)
                        ColorPanelNavi4.setChecked(true)
                    }
                }
            }
        })

        // onPageSelected fires only on a page change, not for the starting page 0, so the first
        // indicator is checked here by hand.
        ColorPanelNavi1.setChecked(true)
    }

    /**
     * The observable callback runs after every assignment, including one where the new color
     * equals the old one. The initial 0 is never reported.
     */
    var mColor: Int by Delegates.observable(0) { _, oldValue, newValue ->
        mOnColorChanged?.invoke(oldValue,newValue)
    }

    /**
     * When this is null, picked colors are stored in mColor with no notification.
     */
    var mOnColorChanged: ((oldValue: Int,newValue: Int) -> Unit)? = null

    /**
     * Only swaps the frame background. It needs the layout inflated by initPenColorPopup.
     */
    fun applyBackgroundResource(isVertical: Boolean) {
        // 彩色画笔选择器弹窗背景画像设定
        if (isVertical) {
            PenColorPopupFrame.background = ResourcesCompat.getDrawable(resources, R.drawable.draw_bg, context.theme)
        } else {
            PenColorPopupFrame.background = ResourcesCompat.getDrawable(resources, R.drawable.draw_bg_horizontal, context.theme)
        }
    }

    /**
     * Stays null until initPenColorPopup runs.
     */
    private var mColorPickerPanel: View? = null

    /**
     * Null until initPenColorPopup builds four panels, one per COLOR_SET array in order.
     */
    private var mColorPanelList: List<ColorPanel>? = null

    /**
     * Each set holds 20 color ints, written as four rows of five. They are parsed from six-digit
     * hex strings, which parseColor returns fully opaque. These initializers run at construction,
     * so the sets are ready before initPenColorPopup uses them.
     */
    private var COLOR_SET_1 = intArrayOf(
        android.graphics.Color.parseColor("#333333"), android.graphics.Color.parseColor("#0A6AE1"), android.graphics.Color.parseColor("#3D970F"), android.graphics.Color.parseColor("#DCA200"), android.graphics.Color.parseColor("#EB3232"),
        android.graphics.Color.parseColor("#808080"), android.graphics.Color.parseColor("#1D7FFA"), android.graphics.Color.parseColor("#51B41C"), android.graphics.Color.parseColor("#FDBB02"), android.graphics.Color.parseColor("#F54848"),
        android.graphics.Color.parseColor("#CCCCCC"), android.graphics.Color.parseColor("#4598FF"), android.graphics.Color.parseColor("#63CB2A"), android.graphics.Color.parseColor("#FFC627"), android.graphics.Color.parseColor("#FB6767"),
        android.graphics.Color.parseColor("#FFFFFF"), android.graphics.Color.parseColor("#66AAFF"), android.graphics.Color.parseColor("#75DF3E"), android.graphics.Color.parseColor("#FFD459"), android.graphics.Color.parseColor("#FF8A8A"))
    private var COLOR_SET_2 = intArrayOf(
        android.graphics.Color.parseColor("#000000"), android.graphics.Color.parseColor("#001C6F"), android.graphics.Color.parseColor("#114600"), android.graphics.Color.parseColor("#BA4100"), android.graphics.Color.parseColor("#650000"),
        android.graphics.Color.parseColor("#4D4D4D"), android.graphics.Color.parseColor("#082B93"), android.graphics.Color.parseColor("#1F8100"), android.graphics.Color.parseColor("#DE4F02"), android.graphics.Color.parseColor("#A10000"),
        android.graphics.Color.parseColor("#999999"), android.graphics.Color.parseColor("#1F4BCD"), android.graphics.Color.parseColor("#28A700"), android.graphics.Color.parseColor("#FF6817"), android.graphics.Color.parseColor("#CE0000"),
        android.graphics.Color.parseColor("#E6E6E6"), android.graphics.Color.parseColor("#577FF8"), android.graphics.Color.parseColor("#31CE00"), android.graphics.Color.parseColor("#FF8D50"), android.graphics.Color.parseColor("#FF0000"))
    private var COLOR_SET_3 = intArrayOf(
        android.graphics.Color.parseColor("#4D22B2"), android.graphics.Color.parseColor("#641383"), android.graphics.Color.parseColor("#006A88"), android.graphics.Color.parseColor("#93A100"), android.graphics.Color.parseColor("#825000"),
        android.graphics.Color.parseColor("#6D3DDE"), android.graphics.Color.parseColor("#7A209E"), android.graphics.Color.parseColor("#008CB4"), android.graphics.Color.parseColor("#ACBD00"), android.graphics.Color.parseColor("#A96800"),
        android.graphics.Color.parseColor("#855BE8"), android.graphics.Color.parseColor("#9A33C4"), android.graphics.Color.parseColor("#03A8D8"), android.graphics.Color.parseColor("#C1D20D"), android.graphics.Color.parseColor("#CE8309"),
        android.graphics.Color.parseColor("#9B78EE"), android.graphics.Color.parseColor("#B94EE5"), android.graphics.Color.parseColor("#0DC7FC"), android.graphics.Color.parseColor("#D1E416"), android.graphics.Color.parseColor("#EC9D1F"))
    private var COLOR_SET_4 = intArrayOf(
        android.graphics.Color.parseColor("#8C1A4C"), android.graphics.Color.parseColor("#0C3A72"), android.graphics.Color.parseColor("#06593A"), android.graphics.Color.parseColor("#4E4820"), android.graphics.Color.parseColor("#343F4C"),
        android.graphics.Color.parseColor("#B2326A"), android.graphics.Color.parseColor("#3822B9"), android.graphics.Color.parseColor("#0D7E53"), android.graphics.Color.parseColor("#736C39"), android.graphics.Color.parseColor("#57626E"),
        android.graphics.Color.parseColor("#D7578F"), android.graphics.Color.parseColor("#5A44D9"), android.graphics.Color.parseColor("#2EA476"), android.graphics.Color.parseColor("#A29A63"), android.graphics.Color.parseColor("#848C95"),
        android.graphics.Color.parseColor("#E879A9"), android.graphics.Color.parseColor("#7F6CEE"), android.graphics.Color.parseColor("#46BD8F"), android.graphics.Color.parseColor("#C6BE85"), android.graphics.Color.parseColor("#A6ADB6"))

    /**
     * All constructors delegate to the three-argument one, which inflates nothing, so the view
     * stays empty until initPenColorPopup is called.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    /**
     * Invoked by each ColorPanel. Assigning through the mColor setter is what triggers the
     * observable callback and mOnColorChanged.
     */
    override fun OnColorChanged(color: Int) {
        mColor = color
    }
}
