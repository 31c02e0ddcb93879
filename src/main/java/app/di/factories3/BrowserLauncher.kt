/*
 * Opens a URL in a Custom Tab with a purple toolbar and slide/fade transitions. The builder is
 * configured first, then built and launched in a single call.
 */
package app.di.factories3

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import app.core.tasks.getColor
import com.jalnenor.cs.scouting.R

object BrowserLauncher {
    /**
     * Opens an URL using a Customized Custom tabs browser
     */
    fun openUrl(url: String, context: Context) {
        val customTabsIntentBuilder = CustomTabsIntent.Builder()

        // Set toolbar color and animations before invoking build()
        customTabsIntentBuilder.setToolbarColor(context.getColor(R.color.bayerPurple))
        customTabsIntentBuilder.setStartAnimations(
            context,
            R.anim.slide_in_bottom,
            R.anim.fade_out_animation_medium_time,
        )
        customTabsIntentBuilder.setExitAnimations(
            context,
            R.anim.fade_in_animation_medium_time,
            R.anim.slide_out_bottom,
        )

        // The toolbar colour and animations must be set before this line, because changes made
        // after build() do not reach this intent.
        val customTabsIntent = customTabsIntentBuilder.build()
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }
}
