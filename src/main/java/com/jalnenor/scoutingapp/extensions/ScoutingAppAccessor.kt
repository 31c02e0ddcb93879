package com.jalnenor.scoutingapp.extensions

import app.di4.AppComponent
import com.jalnenor.scoutingapp.ScoutingApplication

/**
 * Hands the application's DI graph to the classes that Dagger does not create (sync handlers,
 * the messaging service, the account authenticator), which then inject themselves.
 */
object ScoutingAppAccessor {

    /**
     * Read from the application on every access; nothing is cached here.
     */
    @get:JvmName("instance")
    val instance: AppComponent
        get() = ScoutingApplication.scoutingApplicationComponent

    @get:JvmName("appComponent")
    val appComponent: AppComponent
        get() = instance

    @JvmStatic
    fun getInstance(): AppComponent = instance

    @JvmStatic
    fun getAppComponent(): AppComponent = instance
}
