/*
 * Clears the drawing panel's erase-all popup field when that popup is dismissed, reaching the
 * panel through the click listener.
 */
package com.privenex.drawingtoolsview

import android.widget.PopupWindow

internal class EraseAllPopupDismissListener(
    private val eraseAllClickListener: EraseAllClickListener
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        eraseAllClickListener.drawingPanel.mEraseAllPopup = null
    }
}
