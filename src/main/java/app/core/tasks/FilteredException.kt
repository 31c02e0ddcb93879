/*
 * Exception whose stack trace, from construction on, leaves out the creating frame and the logging
 * frames that follow it.
 */
package app.core.tasks

class FilteredException(message: String) : Exception(message) {

    init {
        // Drops the first frame and the leading timber.log frames, keeping everything after them.
        stackTrace = stackTrace.drop(1)
            .fold(
                initial = false to mutableListOf<StackTraceElement>(),
                operation = { (skipped, acc), stackTraceElement ->
                    if (skipped) {
                        true to acc.apply { add(stackTraceElement) }
                    } else {
                        // Example: after drop(1), frames [timber.log.A, timber.log.B, app.X,
                        // timber.log.C] become [app.X, timber.log.C]. Once the first non-timber
                        // frame is kept, every later frame is kept.
                        if (!stackTraceElement.className.contains("timber.log")) {
                            true to acc.apply { add(stackTraceElement) }
                        } else false to acc
                    }
                }
            ).second
            .toTypedArray()
    }
}
