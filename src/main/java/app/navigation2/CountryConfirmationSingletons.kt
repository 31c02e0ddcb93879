package app.navigation2

import k0.j_2
import r0.c_2

@Suppress("JavaDefaultMethodsNotOverriddenByDelegation", "RedundantVisibilityModifier")
internal object CountryConfirmationSingletons {

    /**
     * Uses the same key, 311859897, that CountryConfirmationLambda passes to l_2.Z; change both
     * together.
     */
    @kotlin.jvm.JvmField
    val `content`: Function2<j_2, Int, Unit> = c_2.c(
        311859897, false,
        CountryConfirmationLambda
    ) as Function2<j_2, Int, Unit>
}
