/*
 * Two-column row that shows up to two title/value pairs, split by a middle divider. Values come
 * from XML attributes at inflation or from setValues at runtime; both paths store the strings,
 * fill the four text views, then pick a layout. Only the two values decide the layout: when both
 * are present, each column is anchored to the divider. Otherwise the visible column is stretched
 * to the parent edge, and the other column and the divider are hidden.
 */
package com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import app.attributes.AttributeIds
import com.jalnenor.cs.scouting.R

class StressKPICellRowView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var firstTitle: String? = null
    private var firstValue: String? = null
    private var secondTitle: String? = null
    private var secondValue: String? = null


    /**
     * Looked up lazily on first use; the non-null assertion throws if the inflated layout lacks
     * the id.
     */
    private val firstTitleView: TextView by lazy { findViewById<TextView>(R.id.firstTitle)!! }
    private val firstValueView: TextView by lazy { findViewById<TextView>(R.id.firstValue)!! }
    private val secondTitleView: TextView by lazy { findViewById<TextView>(R.id.secondTitle)!! }
    private val secondValueView: TextView by lazy { findViewById<TextView>(R.id.secondValue)!! }

    private val divisionMiddleView: View by lazy { findViewById<View>(R.id.divisionMiddle)!! }


    init {
        // Inflation must come before applyAttributes, because setValues reads the lazy child
        // views.
        LayoutInflater.from(context).inflate(R.layout.layout_poi_cell_sytelix_stress_kpi_row, this, true)
        if (attrs != null) {
            applyAttributes(attrs)
        }
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, AttributeIds.stressKpiCellRow)
        typedArray?.apply {
            // Indices 0 to 3 follow the entry order in AttributeIds.stressKpiCellRow; an attribute
            // that is not set yields null.
            val firstTextTitle = getString(0)
            val firstTextValue = getString(1)
            val secondTextTitle = getString(2)
            val secondTextValue = getString(3)

            setValues(firstTextTitle, firstTextValue, secondTextTitle, secondTextValue)

            // The typed array is recycled once read and must not be used afterwards.
            recycle()
        }
    }

    private fun updateLayoutVisibility() {
        // Titles play no part here. If both values are null or empty, no branch matches and the
        // row keeps its previous layout and visibility. For example, calling setValues with titles
        // but two empty values leaves the earlier layout in place.
        when {
            !firstValue.isNullOrEmpty() && !secondValue.isNullOrEmpty() -> showBothRows()
            !firstValue.isNullOrEmpty() && secondValue.isNullOrEmpty() -> showFirstRowOnly()
            firstValue.isNullOrEmpty() && !secondValue.isNullOrEmpty() -> showSecondRowOnly()
        }
    }

    private fun showBothRows() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        // The first value's right edge and the second title's left edge are re-anchored to the
        // divider, which undoes any stretch to the parent left by an earlier single-row call.
        constraintSet.clear(R.id.firstValue, ConstraintSet.RIGHT)
        constraintSet.connect(R.id.firstValue, ConstraintSet.RIGHT, R.id.divisionMiddle, ConstraintSet.LEFT)

        constraintSet.clear(R.id.secondTitle, ConstraintSet.LEFT)
        constraintSet.connect(R.id.secondTitle, ConstraintSet.LEFT, R.id.divisionMiddle, ConstraintSet.RIGHT)
        constraintSet.applyTo(this)

        firstTitleView.isVisible = true
        firstValueView.isVisible = true
        divisionMiddleView.isVisible = true
        secondTitleView.isVisible = true
        secondValueView.isVisible = true
    }

    private fun showFirstRowOnly() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.clear(R.id.firstValue, ConstraintSet.RIGHT)
        // With the divider hidden, the first value stretches to the parent's right edge.
        constraintSet.connect(R.id.firstValue, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        constraintSet.applyTo(this)


        firstTitleView.isVisible = true
        firstValueView.isVisible = true
        divisionMiddleView.isVisible = false
        secondTitleView.isVisible = false
        secondValueView.isVisible = false
    }

    private fun showSecondRowOnly() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.clear(R.id.secondTitle, ConstraintSet.LEFT)
        constraintSet.connect(R.id.secondTitle, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
        constraintSet.applyTo(this)

        secondTitleView.isVisible = true
        secondValueView.isVisible = true
        divisionMiddleView.isVisible = false
        firstTitleView.isVisible = false
        firstValueView.isVisible = false
    }


    fun setValues(firstTitle: String?, firstValue: String?, secondTitle: String?, secondValue: String?) {
        this.firstTitle = firstTitle
        this.firstValue = firstValue
        this.secondTitle = secondTitle
        this.secondValue = secondValue

        firstTitleView.text = firstTitle
        firstValueView.text = firstValue
        secondTitleView.text = secondTitle
        secondValueView.text = secondValue

        updateLayoutVisibility()
    }
}
