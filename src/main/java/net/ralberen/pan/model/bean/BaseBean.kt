/*
 * Declares an empty class with no fields, methods or behavior of its own.
 */
package net.ralberen.pan.model.bean

class BaseBean
