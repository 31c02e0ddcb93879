/*
 * Every log call passes through write, which sorts the call's arguments by type and prints one
 * line to Android's Log. The many entry points differ only in the priority and the tag they pass.
 * Tagged instances from tag() supply their own tag string, while untagged calls take their tag
 * from the first Int argument. debugEnabled, changed only through setDebugEnabled, is the one
 * shared state, and it gates every priority below INFO.
 */
package app.support

import android.util.Log

/**
 * The app's log. A call gives, in any order, the flag of the area it comes from (an Int), a message
 * and a throwable; the name of the call gives the priority. Lines go to [Log]; debug and verbose
 * lines only while debug logging is on (pre-release builds).
 */
object Logger {

    /**
     * An area flag. Passed as an Int argument to an untagged call, it ends up in the tag as
     * "Scouting/512".
     */
    const val SETTINGS = 512

    /**
     * Starts off, so VERBOSE and DEBUG calls print nothing until setDebugEnabled(true) is called.
     */
    private var debugEnabled = false

    @JvmStatic
    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    /**
     * Each call makes a new Tagged. Its string takes the place of the derived tag, so any Int
     * passed through it appears neither in the tag nor in the message.
     */
    @JvmStatic
    fun tag(tag: String): Tagged = Tagged(tag)

    /**
     * Offers only the DEBUG, INFO and ERROR priorities.
     */
    class Tagged(private val tag: String) {
        fun log(vararg args: Any?) = write(Log.DEBUG, tag, args)
        fun info(vararg args: Any?) = write(Log.INFO, tag, args)
        fun error(vararg args: Any?) = write(Log.ERROR, tag, args)
    }

    /** The log itself, for callers that reach the tagged log through `Logger.tree.tag(...)`. */
    val tree: Logger get() = this

    /**
     * All of these go through the same write; a name picks only the priority, and c writes at WARN
     * like w.
     */
    @JvmStatic fun log(vararg args: Any?) = write(Log.DEBUG, null, args)
    @JvmStatic fun logMessage(vararg args: Any?) = write(Log.DEBUG, null, args)
    @JvmStatic fun logFlagged(vararg args: Any?) = write(Log.DEBUG, null, args)
    @JvmStatic fun logWithPriority(vararg args: Any?) = write(Log.DEBUG, null, args)
    @JvmStatic fun d(vararg args: Any?) = write(Log.DEBUG, null, args)
    @JvmStatic fun debug(vararg args: Any?) = write(Log.DEBUG, null, args)
    @JvmStatic fun logDebug(vararg args: Any?) = write(Log.DEBUG, null, args)
    @JvmStatic fun logVerbose(vararg args: Any?) = write(Log.VERBOSE, null, args)
    @JvmStatic fun i(vararg args: Any?) = write(Log.INFO, null, args)
    @JvmStatic fun info(vararg args: Any?) = write(Log.INFO, null, args)
    @JvmStatic fun logInfo(vararg args: Any?) = write(Log.INFO, null, args)
    @JvmStatic fun w(vararg args: Any?) = write(Log.WARN, null, args)
    @JvmStatic fun warn(vararg args: Any?) = write(Log.WARN, null, args)
    @JvmStatic fun warning(vararg args: Any?) = write(Log.WARN, null, args)
    @JvmStatic fun logWarning(vararg args: Any?) = write(Log.WARN, null, args)
    @JvmStatic fun c(vararg args: Any?) = write(Log.WARN, null, args)
    @JvmStatic fun e(vararg args: Any?) = write(Log.ERROR, null, args)
    @JvmStatic fun error(vararg args: Any?) = write(Log.ERROR, null, args)
    @JvmStatic fun logError(vararg args: Any?) = write(Log.ERROR, null, args)
    @JvmStatic fun logThrowable(vararg args: Any?) = write(Log.ERROR, null, args)

    /**
     * A call with an Int, a message and an optional throwable resolves to this overload rather
     * than the vararg info. The output is the same, because write sorts the arguments by type.
     */
    @JvmStatic
    fun info(tag: Int, message: String?, throwable: Throwable? = null) = write(Log.INFO, null, arrayOf(tag, message, throwable))

    @JvmStatic
    fun warn(tag: Int, message: String?, throwable: Throwable? = null) = write(Log.WARN, null, arrayOf(tag, message, throwable))

    @JvmStatic
    fun error(tag: Int, message: String?, throwable: Throwable? = null) = write(Log.ERROR, null, arrayOf(tag, message, throwable))

    private fun write(priority: Int, tag: String?, args: Array<out Any?>) {
        // Log.VERBOSE (2) and Log.DEBUG (3) are below Log.INFO (4), so both are dropped here while
        // debug logging is off.
        if (priority < Log.INFO && !debugEnabled) return
        // Only the first Int counts as the flag, and every Int is left out of the message: (7,
        // "a", 9) gives flag 7 and message "a".
        val flag = args.filterIsInstance<Int>().firstOrNull()
        val throwable = args.filterIsInstance<Throwable>().firstOrNull()
        // Nulls are skipped and the rest are joined by single spaces through toString, so a call
        // with no text gives an empty message.
        val message = args.filter { it != null && it !is Int && it !is Throwable }.joinToString(" ")
        val line = if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable)
        // error(512, "sync failed", ex) prints under "Scouting/512" as "sync failed" followed by
        // the stack trace on the next lines.
        Log.println(priority, tag ?: if (flag == null) "Scouting" else "Scouting/$flag", line)
    }
}
