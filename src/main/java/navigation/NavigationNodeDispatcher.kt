/*
 * Turns each NavDestination passed to dispatch into a NavigationNodeInfo holding its id and node
 * type, and keeps the latest one in a BehaviorSubject. That subject feeds both the stream and the
 * current-value getter. The type comes from comparing the destination's navigator name with the
 * names in the fragment and dialog navigators' Navigator.Name annotations.
 */
package navigation

import androidx.navigation.NavDestination
import component.util.emptyString
import app.core.resources.SchedulerProvider
import navigation.NavigationNodeInfo.NodeType.NodeTypeGraph
import navigation.NavigationNodeInfo.NodeType.NodeTypeLeaf
import navigation.NavigationNodeInfo.NodeType.NodeTypeRoot
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlin.reflect.KClass

/**
 * Предоставляет информацию о текущей ноде и её типе.
 */
class NavigationNodeDispatcher(schedulerProvider: SchedulerProvider) : NavigationNodeSource {

    /**
     * Последний элемент всегда сохраняется
     */
    private val subject: BehaviorSubject<NavigationNodeInfo> = BehaviorSubject.create()
    /**
     * New subscribers receive the latest node first; hide keeps callers from reaching the subject,
     * and delivery moves to the computation scheduler.
     */
    override val nodeInfoStream: Observable<NavigationNodeInfo> =
        subject.hide().observeOn(schedulerProvider.computation())
    /**
     * Null until the first dispatch.
     */
    override val currentNodeInfo: NavigationNodeInfo?
        get() = subject.value

    /**
     * Вызывается в [NavigationCoordinator] на каждое событие смены destination
     */
    fun dispatch(destination: NavDestination) {
        subject.onNext(createNodeInfo(destination))
    }

    private fun createNodeInfo(destination: NavDestination): NavigationNodeInfo {
        val nodeType = resolveNodeType(destination)
        return NavigationNodeInfo(
            id = destination.id,
            type = nodeType
        )
    }

    /**
     * Fragment destinations become leaves and dialog destinations become roots; anything else,
     * such as a nested graph, becomes a graph node.
     */
    private fun resolveNodeType(destination: NavDestination) =
        when (destination.navigatorName) {
            leafName -> NodeTypeLeaf
            rootName -> NodeTypeRoot
            else -> NodeTypeGraph
        }

    /**
     * Read by reflection on each access; the value is not cached.
     */
    private val leafName: String?
        get() = annotationValue(androidx.navigation.fragment.FragmentNavigator::class)

    private val rootName: String?
        get() = annotationValue(androidx.navigation.fragment.DialogFragmentNavigator::class)

    /**
     * Имя навигатора из его аннотации [androidx.navigation.Navigator.Name]
     */
    private fun annotationValue(kClass: KClass<out androidx.navigation.Navigator<*>>): String {
        return kClass.java.getAnnotation(androidx.navigation.Navigator.Name::class.java)?.value ?: String.emptyString()
    }
}
