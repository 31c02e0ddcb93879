package app.ui

import com.jalnenor.cs.scouting.R
import e0.r1_2
import i2.f_2
import x.s0_2

/**
 * These lambdas are built once, when the object initialises, and every caller shares the same
 * instance.
 */
object ComposableSingletons {
    /**
     * The key -1364992708 is also passed to the trace call below, so change both together.
     */
    val notificationsTitle: Function2<k0.j_2, Int, Unit> = r0.c_2.c(-1364992708, false) { composer: k0.j_2, i: Int ->
        if ((i and 0b1011) != 0b0010 || !composer.j()) {
            if (k0.l_2.O()) {
                k0.l_2.Z(
                    -1364992708,
                    i,
                    -1,
                    "com.jalnenor.scoutingapp.views.ComposableSingletons\$NotificationComposableKt.lambda-1.<anonymous> (NotificationComposable.kt:28)"
                )
            }

            r1_2.b(
                u1.g_2.b(R.string.notifications, composer, 0),
                s0_2.n(w0.g_2.n0, 0f, 1, null),
                b1.f0_2.b.a(),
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

            // This uses the same k0.l_2.O() guard as the opening Z call, so Y runs only when Z
            // could have run.
            if (k0.l_2.O()) {
                k0.l_2.Y()
            }
        } else {
            composer.H()
        }
    } as Function2<k0.j_2, Int, Unit>
}
