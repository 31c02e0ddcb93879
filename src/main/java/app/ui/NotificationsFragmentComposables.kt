/*
 * Holds three reusable composable lambdas for the notifications screens: the label of the
 * enable-push-notifications button, the label of the not-now button, and the list item shown when
 * there are no notifications. Each lambda tests its bit flags and either draws its content between
 * a Z and Y pair guarded by ComposerKt.O(), or calls composer.H() instead. Each button label is
 * one TextKt.b call in its row scope. The empty-state item builds a column node by hand through
 * the composer, then emits a bell icon, a spacer, a title and a description inside it.
 */
package app.ui

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.CompositionLocalsKt
import com.jalnenor.cs.scouting.R
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import i2.f_2
import androidx.compose.runtime.Updater
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope

object NotificationsFragmentComposables {
    /**
     * The test keeps bits 0, 4 and 6 of i and compares them with 0b10000: for i = 16 they match,
     * so drawing depends on composer.j(); for i = 17 or 80 they differ and the text is drawn.
     */
    val enablePushNotificationsButtonContent: Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> = androidx.compose.runtime.internal.ComposableLambdaKt.c(-624264176, false) { scope: RowScope, composer: androidx.compose.runtime.Composer, i: Int ->
        if ((i and 0b1010001) != 0b10000 || !composer.j()) {
            if (androidx.compose.runtime.ComposerKt.O()) {
                androidx.compose.runtime.ComposerKt.Z(
                    -624264176,
                    i,
                    -1,
                    "com.jalnenor.scoutingapp.views.ComposableSingletons\$NotificationsFragmentKt.lambda-1.<anonymous> (NotificationsFragment.kt:143)"
                )
            }

            // Both button labels use the text style y6.q_2.a().c(), so a style change made in only
            // one of them leaves the two buttons out of step.
            TextKt.b(
                androidx.compose.ui.res.StringResources_androidKt.b(R.string.notifications_stay_informed_scene_enable_push_notifications_button, composer, 0),
                PaddingKt.i(androidx.compose.ui.Modifier.Companion, y6.t_2.a.c(composer, 8).d()),
                androidx.compose.ui.graphics.Color.Companion.f(),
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

            if (androidx.compose.runtime.ComposerKt.O()) {
                androidx.compose.runtime.ComposerKt.Y()
            }
        } else {
            composer.H()
        }
    } as Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit>

    /**
     * Same bit test and Z and Y guard as enablePushNotificationsButtonContent; only the key, the
     * trace label and the drawn text differ.
     */
    val notNowButtonContent: Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> = androidx.compose.runtime.internal.ComposableLambdaKt.c(222342855, false) { scope: RowScope, composer: androidx.compose.runtime.Composer, i: Int ->
        if ((i and 0b1010001) != 0b10000 || !composer.j()) {
            if (androidx.compose.runtime.ComposerKt.O()) {
                androidx.compose.runtime.ComposerKt.Z(
                    222342855,
                    i,
                    -1,
                    "com.jalnenor.scoutingapp.views.ComposableSingletons\$NotificationsFragmentKt.lambda-2.<anonymous> (NotificationsFragment.kt:170)"
                )
            }

            // Unlike the enable button, no modifier is passed here (null), and the color comes
            // from y6.s_2 rather than androidx.compose.ui.graphics.Color.
            TextKt.b(
                androidx.compose.ui.res.StringResources_androidKt.b(R.string.notifications_stay_informed_scene_not_now_button, composer, 0),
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

            if (androidx.compose.runtime.ComposerKt.O()) {
                androidx.compose.runtime.ComposerKt.Y()
            }
        } else {
            composer.H()
        }
    } as Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit>

    val noNotificationsItem: Function3<LazyItemScope, androidx.compose.runtime.Composer, Int, Unit> =
        androidx.compose.runtime.internal.ComposableLambdaKt.c(-816202185, false) { itemScope: LazyItemScope, composer: androidx.compose.runtime.Composer, i: Int ->
            // Marks whether the item scope changed since the last composition
            val dirty = if ((i and 0b1110) == 0) i or (if (composer.O(itemScope)) 4 else 2) else i
            // Worked case: for i = 0 the low bits are clear, so dirty becomes 2 or 4, neither of
            // which masks to 0b10010, and the item is drawn; for i = 18, i and 0b1110 is 2, so
            // dirty stays 18, and 18 and 0b1011011 is 18, so drawing depends on composer.j().
            if ((dirty and 0b1011011) != 0b10010 || !composer.j()) {
                if (androidx.compose.runtime.ComposerKt.O()) {
                    // Z is passed the raw i, not dirty, even though dirty chose this branch.
                    androidx.compose.runtime.ComposerKt.Z(
                        -816202185,
                        i,
                        -1,
                        "com.jalnenor.scoutingapp.views.ComposableSingletons\$NotificationsFragmentKt.lambda-3.<anonymous> (NotificationsFragment.kt:298)"
                    )
                }

                // modifier stays the empty Modifier.Companion and serves as the base for the icon,
                // spacer and both text modifiers, none of which take itemModifier.
                val modifier = androidx.compose.ui.Modifier.Companion
                val verticalArrangement = androidx.compose.foundation.layout.Arrangement.a.b()
                val horizontalAlignment = androidx.compose.ui.Alignment.a.f()
                // itemModifier, derived from itemScope, goes only into materializer below, not
                // into any child modifier.
                val itemModifier = y.g_2.b(itemScope, modifier, 0f, 1, null)

                // The four composer.y calls, here and below, are matched in count by the four
                // composer.N calls at the end, with composer.s between the second and third; keep
                // the counts equal when adding or removing groups.
                composer.y(-483455358)

                val measurePolicy = androidx.compose.foundation.layout.ColumnKt.a(
                    verticalArrangement,
                    horizontalAlignment,
                    composer,
                    54
                )

                composer.y(-1323940314)
                // density, layoutDirection and viewConfiguration are read from composition locals
                // first, then written through the updater after the g() branch.
                val density: androidx.compose.ui.unit.Density = composer.n(CompositionLocalsKt.e())

                val layoutDirection: androidx.compose.ui.unit.LayoutDirection = composer.n(CompositionLocalsKt.j())
                val viewConfiguration: ViewConfiguration = composer.n(CompositionLocalsKt.n())
                val constructor = androidx.compose.ui.node.ComposeUiNode.Companion
                val factory = constructor.a()
                val materializer = androidx.compose.ui.layout.LayoutKt.a(itemModifier)
                if (composer.k() !is androidx.compose.runtime.Applier<*>) {
                    androidx.compose.runtime.ComposablesKt.c()
                }

                composer.D()

                // Between composer.D() and composer.F(), the factory is passed to composer.o only
                // when composer.g() is true; otherwise composer.q() runs and the factory is
                // unused.
                if (composer.g()) {
                    composer.o(factory)
                } else {
                    composer.q()
                }

                composer.F()

                // Each Updater.b call pairs one value with one constructor accessor: measurePolicy
                // with d(), density with b(), layoutDirection with c(), viewConfiguration with
                // f(). Keep each pair as shown.
                val updater = Updater.a(composer)

                Updater.b(updater, measurePolicy, constructor.d())
                Updater.b(updater, density, constructor.b())
                Updater.b(updater, layoutDirection, constructor.c())
                Updater.b(updater, viewConfiguration, constructor.f())

                composer.c()
                // Runs after the updater writes and composer.c(), and before the child groups
                // open, so no child is emitted until the materializer built from itemModifier has
                // run.
                materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0)
                composer.y(2058660585)
                composer.y(-1163856341)
                val columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.a
                val dimens = y6.t_2.a
                // Icon size and spacer height both come from dimens.c(composer, 8), read through
                // the composer each time the item is drawn.
                val iconModifier = SizeKt.t(modifier, dimens.c(composer, 8).g())
                IconKt.a(
                    androidx.compose.ui.res.PainterResources_androidKt.c(R.drawable.ic_alarmbell, composer, 0),
                    null,
                    iconModifier,
                    0L,
                    composer,
                    56,
                    8
                )
                SpacerKt.a(SizeKt.o(modifier, dimens.c(composer, 8).c()), composer, 0)
                // Title and description pass the same trailing integers, 48, 0 and 32252, but
                // differ in style: the title uses y6.q_2.a().g(), the same style as
                // ComposableSingletons.notificationsTitle, and the description uses
                // y6.q_2.a().a().
                TextKt.b(
                    androidx.compose.ui.res.StringResources_androidKt.b(R.string.notifications_scene_no_notifications_to_show, composer, 0),
                    SizeKt.n(modifier, 0f, 1, null),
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
                // Of the four androidx.compose.ui.unit.Dp.l values, only the last one (100f) is nonzero.
                TextKt.b(
                    androidx.compose.ui.res.StringResources_androidKt.b(R.string.notifications_scene_no_notifications_description, composer, 0),
                    PaddingKt.l(
                        SizeKt.n(modifier, 0f, 1, null),
                        androidx.compose.ui.unit.Dp.l(0f),
                        androidx.compose.ui.unit.Dp.l(0f),
                        androidx.compose.ui.unit.Dp.l(0f),
                        androidx.compose.ui.unit.Dp.l(100f)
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
                composer.N()
                composer.N()
                composer.s()
                composer.N()
                composer.N()

                if (androidx.compose.runtime.ComposerKt.O()) {
                    androidx.compose.runtime.ComposerKt.Y()
                }
            } else {
                composer.H()
            }
        } as Function3<LazyItemScope, androidx.compose.runtime.Composer, Int, Unit>
}
