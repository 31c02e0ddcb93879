/*
 * Holds one reusable composable lambda that writes the notifications string as a single text. When
 * the bit test on i passes, it draws the text between a Z and Y pair guarded by ComposerKt.O();
 * otherwise it calls composer.H() and draws nothing.
 */
package app.ui

import com.jalnenor.cs.scouting.R
import androidx.compose.material.TextKt
import i2.f_2
import androidx.compose.foundation.layout.SizeKt

object ComposableSingletons {
    /**
     * The test keeps bits 0, 1 and 3 of i and compares them with 0b0010: for i = 2 they match, so
     * drawing depends on composer.j(); for i = 0 or 1 they differ and the text is always drawn.
     */
    val notificationsTitle: Function2<androidx.compose.runtime.Composer, Int, Unit> = androidx.compose.runtime.internal.ComposableLambdaKt.c(-1364992708, false) { composer: androidx.compose.runtime.Composer, i: Int ->
        if ((i and 0b1011) != 0b0010 || !composer.j()) {
            if (androidx.compose.runtime.ComposerKt.O()) {
                // Z gets the same key, -1364992708, as ComposableLambdaKt.c above, and the two are
                // kept equal.
                androidx.compose.runtime.ComposerKt.Z(
                    -1364992708,
                    i,
                    -1,
                    "com.jalnenor.scoutingapp.views.ComposableSingletons\$NotificationComposableKt.lambda-1.<anonymous> (NotificationComposable.kt:28)"
                )
            }

            TextKt.b(
                androidx.compose.ui.res.StringResources_androidKt.b(R.string.notifications, composer, 0),
                SizeKt.n(androidx.compose.ui.Modifier.Companion, 0f, 1, null),
                androidx.compose.ui.graphics.Color.Companion.a(),
                0L,
                null,
                null,
                null,
                0L,
                null,
                f_2.g(f_2.b.a()),
                0L,
                0,
                false,
                0,
                null,
                y6.q_2.a().g(),
                composer,
                432,
                0,
                32248
            )

            // This uses the same androidx.compose.runtime.ComposerKt.O() guard as the opening Z call, so Y runs only when Z
            // could have run.
            if (androidx.compose.runtime.ComposerKt.O()) {
                androidx.compose.runtime.ComposerKt.Y()
            }
        } else {
            composer.H()
        }
    } as Function2<androidx.compose.runtime.Composer, Int, Unit>
}
