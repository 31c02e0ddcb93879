/*
 * Base for fragments that need only Dagger injection: it exposes the injected
 * DispatchingAndroidInjector to child components and makes the injected factory the default view
 * model factory, with no layout or binding handling.
 */
package com.jalnenor.scoutingapp.core.usecase.common.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import tracked.TrackedFragment
import javax.inject.Inject

abstract class InjectableFragment : Fragment() ,HasAndroidInjector, TrackedFragment{

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() = viewModelFactory

}
