package app.navigation2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt

@Suppress("JavaDefaultMethodsNotOverriddenByDelegation", "RedundantVisibilityModifier")
internal object SelectSubdivisionSingletons {
    /**
     * Uses the same key, -1847002387, that SelectSubdivisionLambda passes to l_2.Z; change both
     * together.
     */
    @kotlin.jvm.JvmField
    val `content`: Function2<Composer, Int, Unit> = ComposableLambdaKt.c(
        -1847002387, false,
        SelectSubdivisionLambda
    ) as Function2<Composer, Int, Unit>
}
