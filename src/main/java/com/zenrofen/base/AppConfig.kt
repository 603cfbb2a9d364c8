package com.zenrofen.base

import android.app.Application

object AppConfig {
    /**
     * Set first thing in the application's onCreate; reading it earlier throws.
     */
    lateinit var app: Application

    /**
     * Page size of every paged request.
     */
    const val ps = 20
}
