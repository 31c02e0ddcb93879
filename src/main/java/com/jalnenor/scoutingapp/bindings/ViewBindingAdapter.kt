/*
 * Data binding adapters and helpers for general View state: animated show and hide, automation
 * content descriptions, margins, typeface, visibility rules for POI scene access modes, fade
 * transitions and bottom sheet state. animateVisibilityWithAction drives the private animateShow
 * and animateHide. Both cancel any running view animation and attach their own, and animateHide
 * hides the view only while its animation is still the attached one. setFadeVisible uses the
 * view's plain tag as a first-bind flag. The final small functions convert between Boolean,
 * visibility and ObservableString values for binding expressions.
 */
package com.jalnenor.scoutingapp.bindings

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.usecase.common.model.POISceneAccessMode
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.support.Logger

/**
 * Showing always restarts the show animation and enables the view. Hiding disables the view and
 * animates only if it is not already INVISIBLE, so repeated false values do not replay the hide.
 * actionAfterAnimation runs only after a show.
 */
fun animateVisibilityWithAction(
    view: View,
    visible: Boolean,
    showAnimationRef: Int,
    hideAnimationRef: Int,
    actionAfterAnimation: Action
) {
    if (visible) {
        view.isEnabled = true
        animateShow(view, showAnimationRef, actionAfterAnimation)
    } else if (view.visibility != View.INVISIBLE) {
        view.isEnabled = false
        animateHide(view, hideAnimationRef)
    }
}

fun animateVisibility(
    view: View,
    visible: Boolean,
    showAnimationRef: Int,
    hideAnimationRef: Int
) {
    // Same behaviour with a no-op action.
    animateVisibilityWithAction(view, visible, showAnimationRef, hideAnimationRef, object : Action {
        override fun call() {}
    })
}

private fun animateShow(view: View, animationResId: Int, actionAfterAnimation: Action) {
    val animation = AnimationUtils.loadAnimation(view.context, animationResId)
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
            // The view is made VISIBLE from the start callback, so it appears together with the
            // animation.
            view.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animation) {
            actionAfterAnimation.call()
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })

    // The running animation is cancelled and replaced, so only the newest show or hide stays
    // attached to the view.
    view.animation?.cancel()
    view.animation = animation
    animation.start()
}

private fun animateHide(view: View, animationResId: Int) {
    val animation = AnimationUtils.loadAnimation(view.context, animationResId)
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            // onAnimationEnd will be triggered independent of cancellations...
            // Let's be sure we don't execute actions when changing contexts...
            if (view.animation == animation) {
                // A hide that has been replaced by a later show fails the identity check above and
                // leaves the view visible.
                view.visibility = View.INVISIBLE
            }
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })

    view.animation?.cancel()
    view.animation = animation
    animation.start()
}

@BindingAdapter(value = ["setAutomationId", "arg1", "arg2"], requireAll = false)
fun bindAutomationId(view: View, template: String?, arg1: Any?, arg2: Any?) {
    // Runs only while automation is enabled. ObservableString arguments are unwrapped and null
    // arguments dropped. Example: "row_%d_%d" with arg1 2 and arg2 null has two '%' but one
    // argument, so the template is used unformatted.
    if (ScoutingApplication.isAutomationEnabled) {
        if (template == null) return
        val arg1Unboxed: Any? = unbox(arg1)
        val arg2Unboxed: Any? = unbox(arg2)
        val args = arrayOf(arg1Unboxed, arg2Unboxed).filterNotNull().toTypedArray()
        var contentDescription: String = template
        // Only format when the template has a placeholder for every argument
        if (template.count { it == '%' } == args.size) {
            contentDescription = String.format(template, *args)
        }
        view.contentDescription = contentDescription
    }
}

private fun unbox(arg: Any?): Any? {
    return if (arg is ObservableString) arg.get() else arg
}

@BindingAdapter("sendIntent")
fun sendIntent(view: View, intent: Intent?) {
    // A null intent does nothing. Otherwise the intent is wrapped in a chooser and started from
    // the view's context, which the cast requires to be an Activity.
    intent?.let {
        (view.context as Activity).startActivity(
            Intent.createChooser(
                it,
                ""
            )
        )
    }
}

@BindingAdapter("android:bold")
fun setBold(view: TextView, useBold: Boolean) {
    if (useBold) {
        view.typeface = Typeface.DEFAULT_BOLD
    } else {
        view.typeface = Typeface.DEFAULT
    }
}

@BindingAdapter("leftMargin")
fun setLeftMargin(view: View, leftMargin: Float) {
    // Requires MarginLayoutParams. The float is rounded to whole pixels, so 12.5 becomes 13, and
    // the other margins are kept. Reassigning layoutParams requests a new layout.
    val lp = view.layoutParams as ViewGroup.MarginLayoutParams
    lp.setMargins(Math.round(leftMargin), lp.topMargin, lp.rightMargin, lp.bottomMargin)
    view.layoutParams = lp
}

@BindingAdapter("bottomMargin")
fun setBottomMargin(view: View, bottomMargin: Float) {
    // Same pattern as setLeftMargin, applied to the bottom edge.
    val lp = view.layoutParams as ViewGroup.MarginLayoutParams
    lp.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, Math.round(bottomMargin))
    view.layoutParams = lp
}

@BindingAdapter("setComponentVisibility")
fun setComponentVisibility(view: View, showFloater: Boolean, sceneAccessMode: POISceneAccessMode) {
    // This view and the one driven by setUserAvatarVisibility need opposite showFloater values, so
    // for the same inputs they are never visible together. With PUBLIC_OWNER, showFloater alone
    // picks which one shows.
    view.visibility = if (!showFloater && (sceneAccessMode == POISceneAccessMode.LOCAL || sceneAccessMode == POISceneAccessMode.PUBLIC_OWNER)) View.VISIBLE else View.GONE
}

@BindingAdapter("setUserAvatarVisibility")
fun setUserAvatarVisibility(view: View, showFloater: Boolean, sceneAccessMode: POISceneAccessMode) {
    view.visibility =
        if (showFloater && (sceneAccessMode == POISceneAccessMode.PUBLIC || sceneAccessMode == POISceneAccessMode.PUBLIC_OWNER)) View.VISIBLE else View.GONE
}

/**
 * hideWithoutAnimation defaults to false, so hiding fades out unless an instant hide is requested.
 * The view's plain tag serves as the first-bind flag, so nothing else may use it.
 */
@BindingAdapter(value = ["setFadeVisible", "hideWithoutAnimation"], requireAll = false)
fun setFadeVisible(view: View, visible: Boolean, hideWithoutAnimation: Boolean = false) {
    // Only animate when the visibility actually changes
    if (visible && view.visibility == View.VISIBLE) {
        // A pending fade-out is cancelled so its end listener cannot hide the view.
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.alpha = 1f
        return
    }
    // Only GONE counts as already hidden. An INVISIBLE view bound to false continues below and
    // ends up GONE.
    if (!visible && view.visibility == View.GONE) return

    if (view.tag == null) {
        // view does not animate the first time
        view.tag = true
        view.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    } else {
        // Stops any fade in progress before the new state below is applied.
        view.animate().cancel()
        if (visible) {
            view.visibility = View.VISIBLE
            // Starting at alpha 0 makes the fade run from fully transparent to opaque over 200 ms,
            // and the end listener pins alpha at 1.
            view.alpha = 0f
            view.animate()
                .alpha(1f)
                .setDuration(200)
                .setInterpolator(AccelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.alpha = 1f
                    }
                })
        } else if (hideWithoutAnimation) {
            view.alpha = 1f // reset alpha, in-case it was changed during alpha animations
            view.visibility = View.GONE
        } else {
            // The view stays VISIBLE while fading and becomes GONE only in the end listener. That
            // listener also restores alpha 1, so a later instant show is opaque.
            view
                .animate()
                .alpha(0f)
                .setDuration(200)
                .setInterpolator(AccelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.alpha = 1f // reset alpha, in-case it was changed during alpha animations
                        view.visibility = View.GONE
                    }
                })
        }
    }
}

@BindingAdapter("bottomSheetVisibility")
fun showBottomSheet(view: View, showBottomSheet: Boolean) {
    // BottomSheetBehavior.from throws unless the view's layout params carry a BottomSheetBehavior,
    // that is, a CoordinatorLayout child with that behavior.
    val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view)
    if (showBottomSheet) {
        Logger.log("Expanding bottom sheet")
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    } else {
        Logger.log("Hiding bottom sheet")
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
}

fun convertBooleanToVisibility(visible: Boolean): Int {
    // Hidden maps to GONE rather than INVISIBLE, so the view takes no layout space.
    return if (visible) View.VISIBLE else View.GONE
}

/**
 * This function and twoWayBox both turn a null Boolean into false.
 */
fun twoWayUnbox(b: Boolean?): Boolean {
    return b ?: false
}

fun twoWayBox(b: Boolean?): Boolean {
    return b ?: false
}

fun observableStringToString(string: ObservableString): String {
    return string.get()
}
