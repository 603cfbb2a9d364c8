/*
 * Per-request options: an optional progress LiveData, whether to show it, codes routed to onCase,
 * and silent mode.
 */
package com.zenrofen.base.net

import androidx.lifecycle.MutableLiveData

data class ReqConfig(val progress: MutableLiveData<Boolean>? = null,
                     val showProgress: Boolean = true,
                     val caseCodes: IntArray = intArrayOf(),
                     val slient: Boolean = false)
