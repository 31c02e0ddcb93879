/*
 * Exposes, as a plain JVM field, one shared composable lambda that calls
 * SelectSubdivisionLambda.Content.
 */
package app.navigation2

import androidx.compose.runtime.Composable

@Suppress("JavaDefaultMethodsNotOverriddenByDelegation", "RedundantVisibilityModifier")
internal object SelectSubdivisionSingletons {
    @kotlin.jvm.JvmField
    val `content`: @Composable () -> Unit = { SelectSubdivisionLambda.Content() }
}
