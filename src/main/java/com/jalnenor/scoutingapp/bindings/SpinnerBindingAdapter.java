/*
 * Replaces all items of a Spinner's ArrayAdapter with the snapshot in three steps, clear, addAll
 * and notifyDataSetChanged; a missing adapter is skipped and any other adapter type raises a
 * ClassCastException naming it.
 */
package com.jalnenor.scoutingapp.bindings;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

public class SpinnerBindingAdapter {

    public static <T> void loadItems(Spinner spinner, List<T> snapshot) {
        try {
            ArrayAdapter<T> adapter = (ArrayAdapter<T>) spinner.getAdapter();
            if (adapter != null) {
                adapter.clear();
                adapter.addAll(snapshot);
                adapter.notifyDataSetChanged();
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(spinner.getAdapter() + " must implement ArrayAdapter");
        }
    }
}
