package app.navigation2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt

@Suppress("JavaDefaultMethodsNotOverriddenByDelegation", "RedundantVisibilityModifier")
internal object SelectCountrySingletons {
    /**
     * Uses the same key, 796531803, that SelectCountryLambda passes to l_2.Z; change both
     * together.
     */
    @kotlin.jvm.JvmField public val `content`: Function2<Composer, Int, Unit> = ComposableLambdaKt.c(
        796531803, false,
        SelectCountryLambda
    ) as Function2<Composer, Int, Unit>
}
