/*
 * Exposes, as a plain JVM field, one shared composable lambda that calls
 * SelectCountryLambda.Content.
 */
package app.navigation2

import androidx.compose.runtime.Composable

@Suppress("JavaDefaultMethodsNotOverriddenByDelegation", "RedundantVisibilityModifier")
internal object SelectCountrySingletons {
    @kotlin.jvm.JvmField public val `content`: @Composable () -> Unit = { SelectCountryLambda.Content() }
}
