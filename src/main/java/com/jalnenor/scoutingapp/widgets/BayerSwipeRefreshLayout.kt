/*
 * Pull-to-refresh layout whose progress spinner always uses one color resource, set once when the
 * layout is created.
 */
package com.jalnenor.scoutingapp.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jalnenor.cs.scouting.R

class BayerSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    init {
        setColorSchemeResources(R.color.bayerLightPurple)
    }
}
