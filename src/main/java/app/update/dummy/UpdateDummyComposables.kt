/*
 * Holds a composable lambda, registered under a fixed key, that emits no UI; when composer tracing
 * is active it only records the start and end of one trace event.
 */
package app.update.dummy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object UpdateDummyComposables {
    //region data

    @Suppress("UNCHECKED_CAST")
    val dummyUpdateContent: (Composer, Int) -> Unit = composableLambdaInstance(
        1615357032, false/*tracked*/) { composer: Composer, changed: Int ->
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {

            if (isTraceInProgress()) {
                traceEventStart(
                    1615357032, changed, -1,
                    "com.jalnenor.scoutingapp.usecase.updatearcore.view.ComposableSingletons\$DummyUpdateFragmentKt.lambda-1.<anonymous> (DummyUpdateFragment.kt:64)"
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }

        } else {
            // Reached when the changed flags mark the inputs unchanged and the composer is
            // skipping, so the group's content is skipped.
            composer.skipToGroupEnd()
        }

    } as (Composer, Int) -> Unit

    //endregion data
}
