/*
 * Keeps a list of distinct Components for the current session and pushes a copy of it to each
 * subscriber whenever a component is added or the list is cleared. onStart and onStop act only on
 * a real change of the started flag, and each records the current time. A start that comes more
 * than appSessionLengthProvider.value after the last recorded time empties the list. All list and
 * observer changes are synchronized on the tracker instance.
 */
package app.notifications.factory

import app.di.holder.TimeSource
import app.scouting.ValueProvider
import com.jalnenor.scoutingapp.core.model.Component
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.Observable

/**
 * This class is for tracking Notification components for every new session.
 * A session lasts from the app being started (onStart) until it has been stopped (onStop)
 * for longer than the session length.
 */
class SessionTracker(
  private val dateTimeProvider: TimeSource,
  private val appSessionLengthProvider: ValueProvider
) {

  private val started = AtomicBoolean(false)
  private val observers = mutableListOf<ListObserver>()
  private val components: MutableList<Component> = mutableListOf()
  private var lastStoppedAt: Long = 0L

  private interface ListObserver {
    fun onListChanged(list: List<Component>)
  }

  @Synchronized
  fun addComponent(component: Component) {
    if (!components.contains(component)) {
      components += component
      observers.forEach { it.onListChanged(components.toList()) }
    }
  }

  @Synchronized
  fun containsComponent(component: Component): Boolean {
    return components.contains(component)
  }

  @Synchronized
  fun onStop() {
    val wasStarted = started.getAndSet(false)
    if (wasStarted) {
      lastStoppedAt = dateTimeProvider.currentMillis()
    }
  }

  @Synchronized
  fun onStart() {
    val wasStarted = started.getAndSet(true)

    if (!wasStarted) {
      val currentTime = dateTimeProvider.currentMillis()
      // Example: with a value of 30000, a stop at 100000 and a start at 140000 give 40000 > 30000,
      // so the list is cleared.
      if (currentTime - lastStoppedAt > appSessionLengthProvider.value) {
        components.clear()
        observers.forEach { it.onListChanged(components.toList()) }
      }
      lastStoppedAt = currentTime
    }
  }

  /**
   * Nothing is emitted on subscribe; a subscriber only receives changes made after it subscribed.
   */
  fun observeComponents(): Observable<List<Component>> {
    return Observable.create { emitter ->
      val listObserver = object : ListObserver {
        override fun onListChanged(list: List<Component>) {
          emitter.onNext(list)
        }
      }
      synchronized(this@SessionTracker) { observers.add(listObserver) }
      emitter.setCancellable { synchronized(this@SessionTracker) { observers.remove(listObserver) } }
    }
  }

}
