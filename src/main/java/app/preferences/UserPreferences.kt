package app.preferences

import android.content.SharedPreferences

/**
 * The app's key-value settings, read and written through one [SharedPreferences] file.
 */
interface UserPreferences {
    val preferences: SharedPreferences

    /**
     * Runs [block] on a new editor and stores its changes.
     */
    fun edit(block: SharedPreferences.Editor.() -> Unit)

    fun edit(): SharedPreferences.Editor

    /**
     * The stored string, or null when the key is missing.
     */
    fun getString(key: String): String?

    fun getString(key: String, defValue: String): String

    fun contains(key: String): Boolean

    fun getBoolean(key: String, defValue: Boolean): Boolean

    fun getFloat(key: String, defValue: Float): Float

    fun getInt(key: String, defValue: Int): Int

    fun getLong(key: String, defValue: Long): Long

    fun getStringSet(key: String, defValues: Set<String>): Set<String>
}
