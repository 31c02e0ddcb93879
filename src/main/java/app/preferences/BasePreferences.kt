/*
 * Implements UserPreferences by forwarding every read and edit to the SharedPreferences object
 * that a subclass supplies as preferences, filling in defaults where the platform may return null.
 */
package app.preferences

import android.content.SharedPreferences

abstract class BasePreferences : UserPreferences {

    /**
     * Runs the block on a new editor and then calls apply(), which updates memory at once and
     * writes to disk asynchronously.
     */
    override fun edit(block: SharedPreferences.Editor.() -> Unit) {
        preferences.edit().also(block).apply()
    }

    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun contains(key: String): Boolean = preferences.contains(key)

    /**
     * The caller must call apply() or commit() on this editor, or nothing is saved.
     */
    override fun edit(): SharedPreferences.Editor = preferences.edit()

    override fun getBoolean(key: String, defValue: Boolean): Boolean =
        preferences.getBoolean(key, defValue)

    override fun getFloat(key: String, defValue: Float): Float =
        preferences.getFloat(key, defValue)

    override fun getInt(key: String, defValue: Int): Int = preferences.getInt(key, defValue)

    override fun getLong(key: String, defValue: Long): Long = preferences.getLong(key, defValue)

    override fun getString(key: String, defValue: String): String =
        preferences.getString(key, defValue) ?: defValue

    override fun getStringSet(key: String, defValues: Set<String>): Set<String> =
        preferences.getStringSet(key, defValues) ?: defValues
}
