/*
 * Turns any failure into Android's SQLException, keeping only the cause's message text and not the
 * cause itself.
 */
package app.errors

import android.database.SQLException

open class DatabaseException(cause: Throwable) : SQLException(cause.message)
