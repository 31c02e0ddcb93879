package com.jalnenor.scoutingapp.extensions

import app.di.AppComponent
import com.jalnenor.scoutingapp.ScoutingApplication

/**
 * Read from the application on every access; nothing is cached here.
 */
val instance: AppComponent
    get() = ScoutingApplication.appComponent
