package com.privenex.office.evengine;

/**
 * The engine's constant groups. The code implements these interfaces and passes the engine's
 * values as plain ints, so no constant is read by name and the groups stay empty.
 */
public interface E {
	interface EV_BOOKMARK_EDITOR_MODE {}
	interface EV_CLIPBOARD_MODE {}
	interface EV_DOCTYPE {}
	interface EV_EDIT_OBJECT_BASE_TYPE {}
	interface EV_EDIT_OBJECT_TYPE {}
	interface EV_ERROR_CODE {}
	interface EV_FILE_LOAD_TYPE {}
	interface EV_GUI_EVENT {}
	interface EV_HID_ACTION {}
	interface EV_HYPERLINK_TYPE {}
	interface EV_KEY_TYPE {}
	interface EV_MOVE_TYPE {}
	interface EV_PDF_PAGE_MODE_TYPE {}
	interface EV_PROGRESS_TYPE {}
	interface EV_SCREENMODE_TYPE {}
	interface EV_SCROLL_COMMAND_TYPE {}
	interface EV_SCROLL_FACTOR_TYPE {}
	interface EV_SEARCH_TYPE {}
	interface EV_SHEET_FIND_REPLACE {}
	interface EV_SHEET_HYPERLINK {}
	interface EV_SLIDESHOW_PLAY_TYPE {}
	interface EV_STOPINTERNAL_TYPE {}
	interface EV_TEXTMARK_DIRECTION_TYPE {}
	interface EV_ZOOM_TYPE {}
}
