package app.ui

import androidx.compose.ui.platform.s2_2
import androidx.compose.ui.platform.z0_2
import com.jalnenor.cs.scouting.R
import e0.m0_2
import e0.r1_2
import i2.f_2
import k0.k2_2
import k0.p1_2
import x.h0_2
import x.q0_2
import x.s0_2
import x.v0_2
import y.h_2

object NotificationsFragmentComposables {
    /**
     * The key -624264176 is repeated in the trace call below, so keep both equal.
     */
    val enablePushNotificationsButtonContent: Function3<q0_2, k0.j_2, Int, Unit> = r0.c_2.c(-624264176, false) { scope: q0_2, composer: k0.j_2, i: Int ->
        if ((i and 0b1010001) != 0b10000 || !composer.j()) {
            if (k0.l_2.O()) {
                k0.l_2.Z(
                    -624264176,
                    i,
                    -1,
                    "com.jalnenor.scoutingapp.views.ComposableSingletons\$NotificationsFragmentKt.lambda-1.<anonymous> (NotificationsFragment.kt:143)"
                )
            }

            // The modifier and the color both differ from notNowButtonContent, and the text style
            // is the same.
            r1_2.b(
                u1.g_2.b(R.string.notifications_stay_informed_scene_enable_push_notifications_button, composer, 0),
                h0_2.i(w0.g_2.n0, y6.t_2.a.c(composer, 8).d()),
                b1.f0_2.b.f(),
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
                y6.q_2.a().c(),
                composer,
                384,
                0,
                32248
            )

            if (k0.l_2.O()) {
                k0.l_2.Y()
            }
        } else {
            composer.H()
        }
    } as Function3<q0_2, k0.j_2, Int, Unit>

    /**
     * The key 222342855 is repeated in the trace call below, so keep both equal.
     */
    val notNowButtonContent: Function3<q0_2, k0.j_2, Int, Unit> = r0.c_2.c(222342855, false) { scope: q0_2, composer: k0.j_2, i: Int ->
        if ((i and 0b1010001) != 0b10000 || !composer.j()) {
            if (k0.l_2.O()) {
                k0.l_2.Z(
                    222342855,
                    i,
                    -1,
                    "com.jalnenor.scoutingapp.views.ComposableSingletons\$NotificationsFragmentKt.lambda-2.<anonymous> (NotificationsFragment.kt:170)"
                )
            }

            // Unlike the enable button, no modifier is passed here (null), and the color comes
            // from y6.s_2 rather than b1.f0_2.
            r1_2.b(
                u1.g_2.b(R.string.notifications_stay_informed_scene_not_now_button, composer, 0),
                null,
                y6.s_2.a.k(),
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
                y6.q_2.a().c(),
                composer,
                0,
                0,
                32250
            )

            if (k0.l_2.O()) {
                k0.l_2.Y()
            }
        } else {
            composer.H()
        }
    } as Function3<q0_2, k0.j_2, Int, Unit>

    /**
     * This is the empty state: the ic_alarmbell drawable, a title and a description, stacked in
     * one column.
     */
    val noNotificationsItem: Function3<h_2, k0.j_2, Int, Unit> =
        r0.c_2.c(-816202185, false) { itemScope: h_2, composer: k0.j_2, i: Int ->
            // Marks whether the item scope changed since the last composition
            val dirty = if ((i and 0b1110) == 0) i or (if (composer.O(itemScope)) 4 else 2) else i
            // The test reads dirty, not i, so the itemScope check above decides whether the body
            // runs. When it does not, only composer.H() runs.
            if ((dirty and 0b1011011) != 0b10010 || !composer.j()) {
                if (k0.l_2.O()) {
                    k0.l_2.Z(
                        -816202185,
                        i,
                        -1,
                        "com.jalnenor.scoutingapp.views.ComposableSingletons\$NotificationsFragmentKt.lambda-3.<anonymous> (NotificationsFragment.kt:298)"
                    )
                }

                val modifier = w0.g_2.n0
                val verticalArrangement = x.d_2.a.b()
                val horizontalAlignment = w0.a_2.a.f()
                // Only itemModifier depends on itemScope. The children below start from modifier
                // directly.
                val itemModifier = y.g_2.b(itemScope, modifier, 0f, 1, null)

                composer.y(-483455358)

                // The arrangement and alignment picked above are fixed into this policy, so change
                // them there.
                val measurePolicy = x.n_2.a(
                    verticalArrangement,
                    horizontalAlignment,
                    composer,
                    54
                )

                composer.y(-1323940314)
                // density, layoutDirection and viewConfiguration are read here, before the node
                // calls, and are written to the updater afterwards.
                val density: l2.e_2 = composer.n(z0_2.e())

                val layoutDirection: l2.r_2 = composer.n(z0_2.j())
                val viewConfiguration: s2_2 = composer.n(z0_2.n())
                val constructor = r1.a_2.j0
                val factory = constructor.a()
                val materializer = p1.x_2.a(itemModifier)
                if (composer.k() !is k0.f_2<*>) {
                    k0.i_2.c()
                }

                composer.D()

                // factory is passed only on the composer.g() branch. The other branch calls
                // composer.q() without it.
                if (composer.g()) {
                    composer.o(factory)
                } else {
                    composer.q()
                }

                composer.F()

                // Each k2_2.b call pairs one value with one constructor accessor: measurePolicy
                // with d(), density with b(), layoutDirection with c(), viewConfiguration with
                // f(). Keep each pair as shown.
                val updater = k2_2.a(composer)

                k2_2.b(updater, measurePolicy, constructor.d())
                k2_2.b(updater, density, constructor.b())
                k2_2.b(updater, layoutDirection, constructor.c())
                k2_2.b(updater, viewConfiguration, constructor.f())

                composer.c()
                // materializer comes from itemModifier. It runs after composer.c() and before the
                // content below.
                materializer.invoke(p1_2.a(p1_2.b(composer)), composer, 0)
                composer.y(2058660585)
                composer.y(-1163856341)
                val columnScope = x.q_2.a
                val dimens = y6.t_2.a
                // The icon size and the gap under it both come from dimens.c(composer, 8), which
                // takes the same 8 in every call here.
                val iconModifier = s0_2.t(modifier, dimens.c(composer, 8).g())
                m0_2.a(
                    u1.f_2.c(R.drawable.ic_alarmbell, composer, 0),
                    null,
                    iconModifier,
                    0L,
                    composer,
                    56,
                    8
                )
                v0_2.a(s0_2.o(modifier, dimens.c(composer, 8).c()), composer, 0)
                r1_2.b(
                    u1.g_2.b(R.string.notifications_scene_no_notifications_to_show, composer, 0),
                    s0_2.n(modifier, 0f, 1, null),
                    0L,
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
                    48,
                    0,
                    32252
                )
                // Of the four l2.h_2.l values, only the last one (100f) is nonzero.
                r1_2.b(
                    u1.g_2.b(R.string.notifications_scene_no_notifications_description, composer, 0),
                    h0_2.l(
                        s0_2.n(modifier, 0f, 1, null),
                        l2.h_2.l(0f),
                        l2.h_2.l(0f),
                        l2.h_2.l(0f),
                        l2.h_2.l(100f)
                    ),
                    0L,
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
                    y6.q_2.a().a(),
                    composer,
                    48,
                    0,
                    32252
                )
                // Four y calls open above and four N calls close here, with s() between the second
                // and third. Adding or removing one side without the other breaks that count.
                composer.N()
                composer.N()
                composer.s()
                composer.N()
                composer.N()

                // This uses the same guard as the opening Z call, so the two stay paired.
                if (k0.l_2.O()) {
                    k0.l_2.Y()
                }
            } else {
                composer.H()
            }
        } as Function3<h_2, k0.j_2, Int, Unit>
}
