/*
 * Holds one String for data binding and calls notifyChange only when set receives a value that
 * differs from the stored one. Every reader goes through get, which turns a stored null into an
 * empty string, so the length and blank checks never see null.
 */
package com.jalnenor.scoutingapp.bindings;

import androidx.databinding.BaseObservable;

/**
 * Observable String holder. {@link #get()} never returns null, and empty, blank and
 * trimmed length checks are provided on the value.
 */
public class ObservableString extends BaseObservable {

    private String value = "";

    public void set(String newValue) {

        // Null-safe comparison: setting the same text again, or null over null, stores nothing and
        // notifies no observer.
        if (!ObservableString.equals(value, newValue)) {
            value = newValue;
            notifyChange();
        }
    }

    public ObservableString(String value) {
        this.value = value;
    }

    public ObservableString() {

    }

    private static boolean equals(Object aThis, Object obj) {
        return aThis == null ? obj == null : aThis.equals(obj);
    }

    public void clear() {
        set("");
    }

    public String get() {
        return value == null ? "" : value;
    }

    public boolean isBlank() {
        // Whitespace-only text such as "  " is blank but not empty.
        return this.get().trim().isEmpty();
    }

    public boolean isEmpty() {
        return this.get().isEmpty();
    }

    public boolean isNotBlank() {
        return !this.isBlank();
    }

    public boolean isNotEmpty() {
        return !this.isEmpty();
    }

    public int length() {
        return this.get().length();
    }

    public int lengthTrimmed() {
        return this.get().trim().length();
    }
}
