package com.privenex.drawingtoolsview

/**
 * Receives what DrawingToolsView relays from its panel: pen type, colour, width, palette,
 * erase-all and the panel being shown or hidden.
 */
interface DrawingToolsListener {
    fun OnDrawingPanelShowed()
    fun OnDrawingPanelHided()
    fun OnPenTypeChanged(penType: Int)
    fun OnPenColorChanged(color: Int, isInitMode: Boolean)
    fun OnPenWidthChanged(width: Int, isInitMode: Boolean)
    fun OnEraseAllTouched()
    fun OnDrawingPanelPaletteChanged(colorList: IntArray)
}
