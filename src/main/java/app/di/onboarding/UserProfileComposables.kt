/*
 * Supplies two composable icon slots for the user profile screen, each an Image of the same
 * rounded close drawable with no content description. Public getters expose private lambdas built
 * once with the object, and the two icons differ only in the test tag that UI tests use to find
 * them.
 */
package app.di.onboarding

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.jalnenor.cs.scouting.R

internal object UserProfileComposables {
    val BackButtonIcon: @Composable () -> Unit
        get() = backButtonIcon

    val CloseButtonIcon: @Composable () -> Unit
        get() = closeButtonIcon

    private val backButtonIcon: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.ic_close_dark_black_rounded),
            null,
            Modifier.testTag("back_button")
        )
    }

    private val closeButtonIcon: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.ic_close_dark_black_rounded),
            null,
            Modifier.testTag("close_button")
        )
    }

}
