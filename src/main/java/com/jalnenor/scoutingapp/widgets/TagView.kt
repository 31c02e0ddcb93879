/*
 * Text view drawn on a PointedTabDrawable whose size is 6 converted by toPixels. Its constructor
 * reads an anchor ID and a dodge style resource from XML, each defaulting to 0. CoordinatorLayout
 * obtains its behavior from getBehavior, which builds a DodgeBehavior from those two values.
 */
package com.jalnenor.scoutingapp.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.extensions.toPixels

class TagView : AppCompatTextView, CoordinatorLayout.AttachedBehavior {

    companion object

    private var anchorIdRes: Int = 0

    private var dodgeStyleRes: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        background = PointedTabDrawable(context.toPixels(6.0f))
        attrs?.let { readStyledAttributes(it) }

    }

    @SuppressLint("CustomViewStyleable")
    private fun readStyledAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.TagView)?.let { ta ->
            anchorIdRes = ta.getResourceId(R.styleable.TagView_tagAnchorId, 0)
            dodgeStyleRes = ta.getResourceId(R.styleable.TagView_tagDodgeId, 0)

            ta.recycle()
        }
    }

    /**
     * Each call builds a new DodgeBehavior from the values read in the constructor.
     */
    override fun getBehavior() = DodgeBehavior<TagView>(anchorIdRes, dodgeStyleRes)

}
