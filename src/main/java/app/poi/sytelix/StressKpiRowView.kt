/*
 * Lets callers fill a stress KPI row's two title and value pairs by forwarding them unchanged to
 * its setValues.
 */
package app.poi.sytelix

import com.jalnenor.scoutingapp.usecase.poi.identification.sytelix.view.StressKPICellRowView

fun StressKPICellRowView.setStressKpiValues(
  firstTitle: String?,
  firstValue: String?,
  secondTitle: String?,
  secondValue: String?
) = setValues(firstTitle, firstValue, secondTitle, secondValue)
