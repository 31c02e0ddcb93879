/*
 * Holds one composable lambda, created with the object, that renders
 * CountryConfirmationLambda.Content.
 */
package app.navigation2

import androidx.compose.runtime.Composable

@Suppress("JavaDefaultMethodsNotOverriddenByDelegation", "RedundantVisibilityModifier")
internal object CountryConfirmationSingletons {

    @kotlin.jvm.JvmField
    val `content`: @Composable () -> Unit = { CountryConfirmationLambda.Content() }
}
