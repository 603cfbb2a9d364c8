/*
 * Fixes BResult to a String payload as a concrete class.
 */
package net.ralberen.pan.model.bean

import com.zenrofen.base.net.BResult

class CommonStringResponseBean : BResult<String>()
