package navigation

import app.fragmentresult.FragmentResultSource
import app.navigation4.Destination2
import io.reactivex.Observable
import java.lang.reflect.Proxy

/** Test helper: navigators that record the actions sent to them (with their result keys) instead of moving a nav host. */
class RecordingNavigators(private val results: FragmentResultSource = NoResults) :
    Navigator.NavigatorFactory {
    val actions = mutableListOf<NavAction<*>>()
    val keys = mutableMapOf<NavAction<*>, String>()

    override fun <TNode : Destination2> createNavigator(node: TNode): Navigator<TNode> = object : Navigator<TNode> {
        override fun navigate(action: NavAction<in TNode>) { actions += action }
        override fun navigateWithKey(action: NavAction<in TNode>, resultKey: String) { actions += action; keys[action] = resultKey }
        override fun getCurrentNode(): TNode = node
        override val routeState: FragmentResultSource get() = results
    }

    fun provider() = NavigatorProvider(this)

    private object NoResults : FragmentResultSource {
        override fun observeResult(key: String, originNode: Destination2) = Observable.never<app.navigation4.Destination<*>>()
    }
}

/** Test helper: an implementation of the interface [T] that answers [answers] by method name and refuses anything else. */
inline fun <reified T> fake(vararg answers: Pair<String, (Array<out Any?>) -> Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        val arguments = args ?: emptyArray()
        when {
            method.name in byName -> byName.getValue(method.name)(arguments)
            method.name == "equals" -> proxy === arguments[0]
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "toString" -> "fake " + T::class.java.simpleName
            else -> throw UnsupportedOperationException(method.name)
        }
    } as T
}
