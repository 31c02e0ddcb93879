package app.attributes

import com.jalnenor.cs.scouting.R

/**
 * The attribute arrays that the custom views pass to obtainStyledAttributes; each lists its
 * attributes in the index order that the view reads.
 */
object AttributeIds {
    val DODGE_BEHAVIOR: IntArray = R.styleable.DodgeBehavior
    val attrJalveFenToolbar: IntArray = R.styleable.JalveFenToolbar
    val expandableTextViewAttrs: IntArray = R.styleable.ExpandableTextView
    val stressKpiCellRow: IntArray = R.styleable.StressKPICellRowView
    val scoutingCheckBox: IntArray = R.styleable.ScoutingCheckBox
    val imageWithMarkers: IntArray = R.styleable.ImageWithMarkers
}
