/*
 * Pairs an optional response model with an optional exception, both defaulting to null.
 */
package net.ralberen.pan.data.net

import com.zenrofen.base.http.ResponseModel

internal class HandledResponseModel(val responseModel: ResponseModel?=null, val e: Exception? = null)
