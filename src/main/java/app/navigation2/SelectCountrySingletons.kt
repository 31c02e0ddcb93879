package app.navigation2

import k0.j_2
import r0.c_2

@Suppress("JavaDefaultMethodsNotOverriddenByDelegation", "RedundantVisibilityModifier")
internal object SelectCountrySingletons {
    /**
     * Uses the same key, 796531803, that SelectCountryLambda passes to l_2.Z; change both
     * together.
     */
    @kotlin.jvm.JvmField public val `content`: Function2<j_2, Int, Unit> = c_2.c(
        796531803, false,
        SelectCountryLambda
    ) as Function2<j_2, Int, Unit>
}
