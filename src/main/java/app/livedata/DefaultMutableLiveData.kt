package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData that can hold a default value from the start, so that readers of value see it
 * before the first post. Built without one, it starts unset like MutableLiveData.
 */
open class DefaultMutableLiveData<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(defaultValue: T) : super(defaultValue)
}
