/*
 * Codes carried as the what value of Handler messages; each must stay distinct, because the
 * receiver tells events apart by this value alone.
 */
package com.privenex.drawingtoolsview

/**
 * What DrawingPanel sends to the handler of DrawingToolsView.
 */
const val MESSAGE_PEN_MODE_CHANGED = 1
const val MESSAGE_ERASE_MODE_CHANGED = 2
const val MESSAGE_ERASE_ALL_CLICKED = 3
const val MESSAGE_PEN_COLOR_CHANGED = 4
const val MESSAGE_PEN_WIDTH_CHANGED = 5
const val MESSAGE_PEN_COLOR_PALETTE_CHANGED = 6
const val MESSAGE_COLOR_PALETTE_POPUP_OPENED = 7
const val MESSAGE_COLOR_PALETTE_POPUP_CLOSED = 8
