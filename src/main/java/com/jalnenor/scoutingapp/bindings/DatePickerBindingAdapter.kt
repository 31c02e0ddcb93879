/*
 * Binding adapter that shows a LocalDate on a DatePicker and ignores null.
 */
package com.jalnenor.scoutingapp.bindings

import android.widget.DatePicker
import androidx.databinding.BindingAdapter
import java.time.LocalDate

@BindingAdapter(value = ["selectedDate"], requireAll = false)
fun setDate(widget: DatePicker, date: LocalDate?) {
    date ?: return

    widget.post {
        // LocalDate months run from 1 to 12 but DatePicker expects 0 to 11, so March (3) becomes
        // 2.
        widget.updateDate(date.year, date.month.value - 1, date.dayOfMonth)
    }
}
