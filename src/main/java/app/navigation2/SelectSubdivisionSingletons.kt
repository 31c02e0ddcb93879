package app.navigation2

import k0.j_2
import r0.c_2

@Suppress("JavaDefaultMethodsNotOverriddenByDelegation", "RedundantVisibilityModifier")
internal object SelectSubdivisionSingletons {
    /**
     * Uses the same key, -1847002387, that SelectSubdivisionLambda passes to l_2.Z; change both
     * together.
     */
    @kotlin.jvm.JvmField
    val `content`: Function2<j_2, Int, Unit> = c_2.c(
        -1847002387, false,
        SelectSubdivisionLambda
    ) as Function2<j_2, Int, Unit>
}
