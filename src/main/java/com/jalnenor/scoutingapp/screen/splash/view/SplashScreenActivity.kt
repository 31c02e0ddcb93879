/*
 * Splash activity that injects its dependencies, asks ARCore to check device availability, then
 * opens MainActivity and finishes itself.
 */
package com.jalnenor.scoutingapp.screen.splash.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jalnenor.scoutingapp.screen.main.view.MainActivity
import com.google.ar.core.ArCoreApk
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import app.ui.BaseActivity

internal class SplashScreenActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Lets Dagger inject components hosted by this activity through the injected dispatcher.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate so the injected factory and dispatcher are set
        // before the base class's creation code runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        ArCoreApk.getInstance().checkAvailability(this)
        startActivity(MainActivity.createIntent(this))
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }
}
