package touch

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.ui.BannerClickListener

/**
 * Reports a tap on a row of the list it is added to, with the row's view and adapter position, to
 * [listener]. Scrolls are not taps; touches stay with the list.
 */
class RecyclerViewTouchListener : RecyclerView.OnItemTouchListener {

    var listener: BannerClickListener? = null

    private var gestureDetector: GestureDetector? = null

    private fun detector(recyclerView: RecyclerView): GestureDetector =
        gestureDetector ?: GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean = true
        }).also { gestureDetector = it }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (detector(rv).onTouchEvent(e)) {
            rv.findChildViewUnder(e.x, e.y)?.let { child ->
                val position = rv.getChildAdapterPosition(child)
                if (position != RecyclerView.NO_POSITION) {
                    listener?.onClick(child, position)
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
