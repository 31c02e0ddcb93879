package app.scouting.navigation

import androidx.annotation.IdRes
import com.jalnenor.cs.scouting.R

/**
 * View ids of the icon labels in the camera's component selection: one per named component, one
 * shared by the pest monitoring group and one for every other component.
 */
object IconLabelResIds {
    @IdRes
    fun dorlaLor(): Int = R.id.icon_label_dorlalor

    @IdRes
    fun diseaseRecognition(): Int = R.id.icon_label_disease_recognition

    @IdRes
    fun belteNo(): Int = R.id.icon_label_belteno

    @IdRes
    fun emergenceAnalysis(): Int = R.id.icon_label_emergence_analysis

    @IdRes
    fun nitrogenStatus(): Int = R.id.icon_label_nitrogen_status

    @IdRes
    fun pestMonitoring(): Int = R.id.icon_label_pest_monitoring

    @IdRes
    fun general(): Int = R.id.icon_label_general
}
