package app.di.factories3

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.d_2
import app.core.tasks.getColor2
import com.jalnenor.cs.scouting.R

object BrowserLauncher {
    /**
     * Opens an URL using a Customized Custom tabs browser
     */
    fun openUrl(url: String, context: Context) {
        val customTabsIntentBuilder = d_2.a_2()

        // Set toolbar color and animations before invoking build()
        customTabsIntentBuilder.f(context.getColor2(R.color.bayerPurple))
        customTabsIntentBuilder.e(
            context,
            R.anim.slide_in_bottom,
            R.anim.fade_out_animation_medium_time,
        )
        customTabsIntentBuilder.b(
            context,
            R.anim.fade_in_animation_medium_time,
            R.anim.slide_out_bottom,
        )

        val customTabsIntent = customTabsIntentBuilder.a()
        // Uri.parse does not validate, so a malformed url gives a Uri instead of throwing here.
        customTabsIntent.a(context, Uri.parse(url))
    }
}
