package app.di6

import android.app.Application

import app.core.resources.SchedulerProvider

import dagger.Module
import dagger.Provides

import app.fragmentresult.FragmentResultRegistrar
import app.fragmentresult.ResultKeyFactory
import app.fragmentresult.ResultStreamDispatcher
import navigation.PreNavigationHost
import navigation.WeakPreNavigationHost
import navigation.results.NavigationLauncher

@Module
abstract class ServiceModule {

    /**
     * Providers live in the companion object so Dagger can call them without an instance of the
     * abstract module.
     */
    companion object {
        @Provides
        fun createResultDispatcher(
            schedulerProvider: SchedulerProvider,
            resultKeyFactory: ResultKeyFactory
        ) : ResultStreamDispatcher {
            return ResultStreamDispatcher(schedulerProvider, resultKeyFactory)
        }

        @Provides
        fun createNodeResultHandler(
            app: Application,
            defaultNodeResultDispatcher: ResultStreamDispatcher
        ) : FragmentResultRegistrar {
            return FragmentResultRegistrar(app, defaultNodeResultDispatcher)
        }

        @Provides
        fun createPreNavigationHandler(
            preNavigationCommunicationService: PreNavigationHost,
            resultKeyFactory: ResultKeyFactory
        ) : NavigationLauncher {
            // The constructor takes the key factory first, the reverse of this method's
            // parameters.
            return NavigationLauncher(resultKeyFactory, preNavigationCommunicationService)
        }

        /**
         * Requests for PreNavigationHost receive the injected WeakPreNavigationHost instance.
         */
        @Provides
        fun providePreNavigationService(service : WeakPreNavigationHost) : PreNavigationHost {
            return service
        }

    }
}
