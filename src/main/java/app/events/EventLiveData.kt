package app.events

import app.livedata.SingleLiveEvent

/**
 * One-off view events: each emitted value reaches one observer once. emit may be called from any
 * thread.
 */
class EventLiveData<T> : SingleLiveEvent<T>() {

    fun emit(value: T) {
        postValue(value)
    }
}
