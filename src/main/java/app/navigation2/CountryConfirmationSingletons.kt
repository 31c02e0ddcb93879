package app.navigation2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt

@Suppress("JavaDefaultMethodsNotOverriddenByDelegation", "RedundantVisibilityModifier")
internal object CountryConfirmationSingletons {

    /**
     * Uses the same key, 311859897, that CountryConfirmationLambda passes to l_2.Z; change both
     * together.
     */
    @kotlin.jvm.JvmField
    val `content`: Function2<Composer, Int, Unit> = ComposableLambdaKt.c(
        311859897, false,
        CountryConfirmationLambda
    ) as Function2<Composer, Int, Unit>
}
