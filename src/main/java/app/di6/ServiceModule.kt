/*
 * Wires the fragment-result and pre-navigation services into Dagger. ResultStreamDispatcher, built
 * from a scheduler provider and a result key factory, goes into FragmentResultRegistrar. That
 * registrar and the navigation dispatcher go into the NodeActionDispatcher factory, which is
 * returned as Navigator.NavigatorFactory. NavigationLauncher uses the same key factory binding
 * together with the bound PreNavigationHost, here the weak host implementation. All providers sit
 * in the companion object of an abstract module, so Dagger calls them without a module instance.
 */
package app.di6

import android.app.Application

import app.core.resources.SchedulerProvider

import dagger.Module
import dagger.Provides

import app.fragmentresult.FragmentResultRegistrar
import app.fragmentresult.ResultKeyFactory
import app.fragmentresult.ResultStreamDispatcher
import navigation.NavigationDispatcher
import navigation.Navigator
import navigation.NodeActionDispatcher
import navigation.PreNavigationHost
import navigation.WeakPreNavigationHost
import navigation.results.NavigationLauncher

@Module
abstract class ServiceModule {

    companion object {
        @JvmStatic
        @Provides
        fun createResultDispatcher(
            schedulerProvider: SchedulerProvider,
            resultKeyFactory: ResultKeyFactory
        ) : ResultStreamDispatcher {
            return ResultStreamDispatcher(schedulerProvider, resultKeyFactory)
        }

        @JvmStatic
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
            // NavigationLauncher takes the key factory first and the host second, the reverse of
            // this method's parameter order.
            return NavigationLauncher(resultKeyFactory, preNavigationCommunicationService)
        }

        @JvmStatic
        @Provides
        fun providePreNavigationService(service : WeakPreNavigationHost) : PreNavigationHost {
            return service
        }

        /**
         * The navigators that NavigatorProvider hands out share this dispatcher and the registrar
         * that hands them the fragments' results.
         */
        @JvmStatic
        @Provides
        fun provideNavigatorFactory(
            dispatcher: NavigationDispatcher,
            nodeResultProvider: FragmentResultRegistrar
        ) : Navigator.NavigatorFactory {
            return NodeActionDispatcher.Factory(dispatcher, nodeResultProvider)
        }

    }
}
