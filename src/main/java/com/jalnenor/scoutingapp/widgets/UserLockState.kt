/*
 * Shared singleton: lockState starts true, is posted true when an animation starts, and is posted
 * false when it ends.
 */
package com.jalnenor.scoutingapp.widgets

import androidx.lifecycle.MutableLiveData

object UserLockState : AnimationStateListener {

    val lockState = MutableLiveData(true)

    override fun onAnimationStart() {
        lockState.postValue(true)
    }
    override fun onAnimationEnd() {
        lockState.postValue(false)
    }

}
