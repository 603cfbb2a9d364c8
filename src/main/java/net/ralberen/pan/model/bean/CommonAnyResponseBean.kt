/*
 * Fixes BResult to an untyped Any payload as a concrete class.
 */
package net.ralberen.pan.model.bean

import com.zenrofen.base.net.BResult

class CommonAnyResponseBean : BResult<Any>()
