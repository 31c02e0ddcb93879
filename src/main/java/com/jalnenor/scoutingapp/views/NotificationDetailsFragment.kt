/*
 * Shows a single notification on a Compose screen hosted by a Fragment. onCreateView creates a
 * ComposeView, wraps it in AppTheme and gets a NotificationDetailsViewModel. NotificationDetails
 * observes the view model's notification and standalone LiveData, and NotificationDetailsBody lays
 * out the photo, date, subject, message and optional link inside a scrollable white card. User
 * actions go back to the view model: the toolbar button calls onBackPressed, and a link tap calls
 * openLink with the context, the uri and the notification uuid.
 */
package com.jalnenor.scoutingapp.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.InjectableFragment
import com.jalnenor.scoutingapp.notification.model.Notification
import app.ui.NotificationComposable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.appearance.theme.XarvioPalette as AppPalette
import theme.AppTheme
import theme.AppThemeValues
import theme.typography
import app.camera2.NotificationDetailsViewModel

/**
 * Every composable here is a private member, so the screen is reached only through onCreateView.
 */
class NotificationDetailsFragment : InjectableFragment() {

    @Composable
    private fun CloseButton(isClose: Boolean, onClick:() -> Unit) {
        Box(contentAlignment = Alignment.Center) {
            IconButton(onClick = onClick) {
                if(isClose) {
                    Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null, tint = Color.Unspecified)
                } else {
                    Icon(painter = painterResource(R.drawable.ic_back), contentDescription = null, tint = Color.Unspecified)
                }
            }
        }
    }

    /**
     * Title, Date and Content differ only in the typography style they apply. The caller supplies
     * the layout modifier, which in this file is the shared row padding.
     */
    @Composable
    private fun Title(text: String, modifier: Modifier = Modifier) {
        Text(
            text = text,
            style = typography.title,
            modifier = modifier
        )
    }

    @Composable
    private fun Date(text: String, modifier: Modifier = Modifier) {
        Text(
            text = text,
            style = typography.date,
            modifier = modifier
        )
    }

    @Composable
    private fun Content(text: String, modifier: Modifier = Modifier) {
        Text(
            text = text,
            style = typography.content,
            modifier = modifier
        )
    }

    /**
     * The whole row is clickable, not just the text, and onClick receives the uri rather than the
     * label.
     */
    @Composable
    private fun ExternalLink(
        label: String,
        uri: String,
        modifier: Modifier = Modifier,
        onClick:(String)-> Unit)
    {
        Row(
            modifier = modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { onClick(uri) }
            ),
            verticalAlignment = Alignment.CenterVertically
        )  {
            Text(
                text = label,
                style = typography.externalLink,
                color = AppPalette.pink
            )
            Spacer(modifier = Modifier.width(5.dp))
            // The arrow is sized with paddings.small, so its size follows the theme's spacing
            // values rather than a fixed dp.
            Icon(
                imageVector = Icons.Filled.ArrowForward,
                contentDescription = null,
                tint = AppPalette.pink,
                modifier = Modifier
                    .size(
                        AppThemeValues.paddings.small
                    )
            )
        }
    }

    @Composable
    private fun NotificationDetailsBody(
        viewModel: NotificationDetailsViewModel,
        notification: Notification,
        modifier: Modifier = Modifier)
    {
        // Holds the vertical scroll position that the outer Box uses, so long messages scroll
        // instead of being clipped.
        val scope = rememberScrollState()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(0.dp)
                .background(AppPalette.lightGray)
                .verticalScroll(scope)
        ) {
            // Only the top corners are rounded and the bottom padding is zero, so the card sits
            // inset from the top and sides but runs flush to the bottom edge.
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = AppThemeValues.paddings.large,
                        top = AppThemeValues.paddings.large,
                        end = AppThemeValues.paddings.large,
                        bottom = 0.dp
                    ),
                shape = RoundedCornerShape(
                    topStart = AppThemeValues.paddings.extraLarge,
                    topEnd = AppThemeValues.paddings.extraLarge,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp
                ),
                color = AppPalette.white
            ) {
                // The modifier parameter is applied to this Column, not to the outer Box, so
                // callers can only adjust the card's inner content.
                Column(
                    modifier = modifier.padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = AppThemeValues.paddings.small
                    )
                ) {
                    // When imageUrl is empty, no photo is drawn and the Column starts with the
                    // spacer below.
                    if (notification.imageUrl.isNotEmpty()) {
                        NotificationComposable.Photo(notification.imageUrl, Modifier.fillMaxWidth())
                    }
                    // A single modifier is shared by every text row, giving them the same medium
                    // horizontal inset, while the photo keeps the full card width.
                    val contentRowModifier = Modifier
                        .padding(horizontal = AppThemeValues.paddings.medium, vertical = 0.dp)
                    Spacer(modifier = Modifier.height(AppThemeValues.paddings.medium))
                    // The view model turns dateSinceVisibleForMobile into display text; this
                    // composable does no date formatting itself.
                    Date(viewModel.formatDate(notification.dateSinceVisibleForMobile), contentRowModifier)
                    Spacer(modifier = Modifier.height(AppThemeValues.paddings.small))
                    Title(notification.subject, contentRowModifier)
                    Spacer(modifier = Modifier.height(AppThemeValues.paddings.small))
                    Content(notification.message, contentRowModifier)
                    Spacer(modifier = Modifier.height(AppThemeValues.paddings.small))
                    // The link row and its context lookup happen only when the link is anything
                    // other than Link.None.
                    if (notification.link !is Notification.Link.None) {
                        // Read here during composition because `LocalContext.current` can't be
                        // read inside the click callback; the captured context is passed on to
                        // `openLink`.
                        val context = LocalContext.current
                        // The click lambda captures notification.uuid, so openLink receives the
                        // tapped uri together with the notification it belongs to.
                        ExternalLink(
                            notification.link.label,
                            notification.link.uri,
                            contentRowModifier
                        ) { uri -> viewModel.openLink(context, uri, notification.uuid) }
                    }
                }
            }
        }
    }

    @Composable
    private fun NotificationDetails(viewModel: NotificationDetailsViewModel) {
        val scaffoldState = rememberScaffoldState()
        // observeAsState has no initial value here, so notification is null until the LiveData
        // emits.
        val notification by viewModel.notification.observeAsState()
        // standalone defaults to false, so the back icon is shown until the LiveData emits true.
        val closeButton by viewModel.standalone.observeAsState(false)

        // The toolbar is always drawn, but the content slot stays empty while notification is
        // null.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                NotificationComposable.Toolbar(
                    closeButton = {
                        CloseButton(
                            isClose = closeButton,
                            onClick = viewModel::onBackPressed)
                    }
                )
            },
            content = {
                notification?.let { NotificationDetailsBody(
                    viewModel,
                    it)
                }
            }
        )
    }

    /**
     * Creates and returns the [ComposeView] as the view for this [NotificationDetailsFragment].
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // setContent installs the composition, and everything below runs each time it recomposes.
        setContent {
            // AppTheme wraps the tree so the typography, palette and padding values used by the
            // composables are supplied from this point.
            AppTheme {
                // viewModel() is called inside composition, so recompositions get back the same
                // instance instead of creating a new one each time.
                val viewModel: NotificationDetailsViewModel = viewModel()

                // The view model is passed down explicitly, so all the composables share this one
                // instance.
                NotificationDetails(viewModel)
            }
        }
    }
}
