/*
 * Every touch and fling hook returns false, and the nested pre-scroll and stop hooks do nothing,
 * so BottomSheetBehavior's own gesture handling never runs. The sheet can still change state
 * through code, for example by setting the behavior's state.
 */
package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet behavior that ignores touch and nested scroll events, so the user cannot drag it.
 */
class UserLockBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet) : BottomSheetBehavior<V>(context, attrs) {

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent) = false

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent) = false

    /**
     * Returning false means CoordinatorLayout sends no later nested scroll calls for that gesture
     * to this behavior.
     */
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int) = false

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float) = false

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
    }

    /**
     * consumed is left untouched, so the scrolling child keeps the whole distance.
     */
    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
    }
}
