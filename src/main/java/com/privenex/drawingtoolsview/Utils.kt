/*
 * Gives an ImageView a dimmed, gray-tinted look when it is disabled and restores it when it is
 * enabled.
 */
package com.privenex.drawingtoolsview

import android.graphics.PorterDuff
import android.widget.ImageView

class Utils {
    companion object {
        fun drawingImageViewEnableState(view: ImageView) {
            view.alpha = if(view.isEnabled) 1.0F else 0.3F
            // mutate keeps the tint from reaching other views that share this drawable's state.
            // The view must have a drawable set.
            val drawable = view.drawable.mutate()
            if(view.isEnabled) {
                drawable.clearColorFilter()
            } else {
                drawable.setColorFilter(android.graphics.Color.GRAY, PorterDuff.Mode.SRC_IN)
            }
        }
    }

}
