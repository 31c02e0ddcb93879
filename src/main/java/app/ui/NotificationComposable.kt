/*
 * Provides Compose pieces for a notification screen: a transparent, flat top bar hosting a close
 * button supplied by the caller, and a cropped photo loaded from a URL with Coil.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.jalnenor.cs.scouting.R

object NotificationComposable {

    @Composable
    fun Toolbar(closeButton: @Composable () -> Unit) {
        TopAppBar(
            title = {},
            navigationIcon = {
                closeButton()
            },
            actions = {
                Box(modifier = Modifier.size(48.dp, 48.dp)) {}
            },
            backgroundColor = Color.Transparent,
            elevation = 0.dp,
        )
    }

    @Composable
    fun Photo(
        imageUrl: String,
        modifier: Modifier = Modifier,
    ) {
        // The image crossfades in over a landscape placeholder, is requested at 400 pixels and
        // cropped to fill its bounds. It has no content description, so it is treated as
        // decorative.
        Image(
            painter = rememberImagePainter(
                data = imageUrl,
                builder = {
                    crossfade(true)
                    placeholder(R.drawable.ic_placeholder_landscape)
                    size(400)
                }
            ),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    }
}
