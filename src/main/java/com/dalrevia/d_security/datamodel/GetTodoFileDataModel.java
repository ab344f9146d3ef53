package com.dalrevia.d_security.datamodel;

/**
 * A file of a decrypt or freeview request (fileItems).
 */
public class GetTodoFileDataModel {
}
