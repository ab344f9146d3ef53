package com.privenex.drawingtoolsview

import android.content.Context
import android.view.View

/**
 * The colour popup creates this panel and keeps it, but nothing shows it or reads from it.
 */
class ColorPickerPanel(context: Context) : View(context)
