/*
 * Callback a colour grid invokes with the tapped swatch's colour.
 */
package com.privenex.drawingtoolsview

interface OnColorChangeListener {
    fun OnColorChanged(color: Int)
}
