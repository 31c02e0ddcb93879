/*
 * Shows the user's notifications in Compose inside a fragment, with an onboarding bottom sheet and
 * an optional banner ad. onCreateView hosts the Compose tree and passes one NotificationsViewModel
 * down through every composable, which read its LiveData and StateFlow values and send clicks back
 * to it. Notifications places ScreenContent under a modal sheet that is opened and closed only by
 * the notificationsEnabled value. ScreenContent holds the cardVisible flag: the banner sets it
 * once an ad loads, and the list reads it to reserve space at the bottom. adSize supplies both the
 * banner's size and that reserved height.
 */
package com.jalnenor.scoutingapp.views

import ads2.AdController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.jalnenor.cs.scouting.R
import com.jalnenor.scoutingapp.core.usecase.common.view.InjectableFragment
import com.jalnenor.scoutingapp.notification.model.Notification
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.composables.NavigationButton
import androidx.lifecycle.viewmodel.compose.viewModel
import app.toolbar.ToolbarAction
import java.time.LocalDate
import javax.inject.Inject
import theme.AppDimensions
import app.appearance.theme.XarvioPalette as AppPalette
import theme.AppTheme
import theme.appTypography
import app.camera2.NotificationsViewModel
import app.ui.NotificationComposable

class NotificationsFragment : InjectableFragment() {
    /**
     * Used as the AdView's ad unit id. Being lateinit, it must be injected before the banner
     * composable creates its AdView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var advertisementService: AdController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment returns a ComposeView instead of inflating XML. viewModel() resolves the
        // instance from the composition's ViewModelStoreOwner, so recomposition reuses the same
        // view model.
        val view =

                ComposeView(requireContext()).apply {
                        setContent {
                                Notifications(viewModel<NotificationsViewModel>())
                        }
                }

        return view
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun Notifications(viewModel: NotificationsViewModel) {
        AppTheme {
                // The sheet starts hidden. With skipHalfExpanded it moves straight between hidden
                // and fully expanded.
                val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
                // Defaults to false, so the sheet stays hidden until the LiveData emits a value.
                val showPopup by viewModel.notificationsEnabled.observeAsState(false)

                // The key is showPopup, so the effect restarts on each change of the value and
                // cancels any show or hide animation still running. For example, false then true
                // shows the sheet, and a later false hides it again.
                LaunchedEffect(showPopup) {
                        toggleSheet(showPopup, sheetState)
                }

                ModalBottomSheetLayout(
                        sheetState = sheetState,
                        sheetContent = { NotificationsPopup(viewModel) }
                ) {
                        ScreenContent(viewModel)
                }
        }
    }

    /**
     * Suspends because show and hide animate the sheet and return only when the animation ends; it
     * must be called from a coroutine such as the LaunchedEffect above.
     */
    @OptIn(ExperimentalMaterialApi::class)
    private suspend fun toggleSheet(show: Boolean, sheetState: ModalBottomSheetState) {
        if (show)
            sheetState.show()
        else
            sheetState.hide()
    }

    /**
     * Neither button changes the sheet state. The sheet only closes when notificationsEnabled
     * emits false again.
     */
    @Composable
    private fun NotificationsPopup(
        viewModel: NotificationsViewModel,
        modifier: Modifier = Modifier
    ) {
                Column(
                        modifier = modifier.background(Color.White).fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                ) {
                        ImageHeader(viewModel)

                        Spacer(Modifier.height(AppDimensions.spacing.medium))

                        Text(
                                text = stringResource(R.string.notifications_stay_informed_scene_header),
                                style = appTypography.headline
                        )

                        Spacer(Modifier.height(AppDimensions.spacing.small))

                        Text(
                                text = stringResource(R.string.notifications_stay_informed_scene_description),
                                modifier = Modifier.padding(horizontal = AppDimensions.spacing.large, vertical = 0.dp),
                                color = AppPalette.textSecondary,
                                textAlign = TextAlign.Center,
                                style = appTypography.body
                        )

                        Spacer(Modifier.height(AppDimensions.spacing.medium))

                        // requireContext is called at click time, so it throws if the fragment is
                        // no longer attached when the button is pressed.
                        Button(
                                onClick = { viewModel.showLocationDialog(requireContext()) },
                                modifier = Modifier.clip(AppDimensions.shapes.small),
                                colors = ButtonDefaults.buttonColors(backgroundColor = AppPalette.lightGray)
                        ) {
                                Text(stringResource(R.string.notifications_stay_informed_scene_enable))
                        }

                        Spacer(Modifier.height(AppDimensions.spacing.small))

                        // All three elevations are zero, so this button stays flat even when
                        // pressed. This sets it apart from the raised enable button above.
                        Button(
                                onClick = { viewModel.dismissOnboarding() },
                                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = AppDimensions.spacing.large),
                                elevation = ButtonDefaults.elevation(
                                        defaultElevation = 0.dp,
                                        pressedElevation = 0.dp,
                                        disabledElevation = 0.dp
                                ),
                                colors = ButtonDefaults.buttonColors(backgroundColor = Color.LightGray)
                        ) {
                                Text(stringResource(R.string.notifications_stay_informed_scene_dismiss))
                        }
                }
    }

    @Composable
    private fun ImageHeader(
        viewModel: NotificationsViewModel,
        modifier: Modifier = Modifier
    ) {
                // Box stacks its children, so the close button is drawn over the image's top-start
                // corner. The white circle behind it keeps it visible on the picture.
                Box(modifier = modifier.fillMaxWidth()) {
                        Image(painterResource(R.drawable.img_notification),
                                contentDescription = null, modifier = Modifier.fillMaxWidth(),
                                contentScale = ContentScale.FillWidth)

                        NavigationButton(
                                Modifier
                                        .padding(AppDimensions.spacing.extraSmall)
                                        .background(Color.White, CircleShape),
                                ToolbarAction.CloseAction
                        ) { viewModel.navigateBack() }
                }
    }

    /**
     * Clicking calls viewModel.refresh(); the text is disabled and grayed while allSeen is true.
     */
    @Composable
    private fun MarkAllReadButton(viewModel: NotificationsViewModel) {
        Box(modifier = Modifier.fillMaxWidth()) {
                // Defaults to true, so the action stays disabled until allSeen first emits false.
                val seen by viewModel.allSeen.observeAsState(true)

                Text(
                        text = resources.getString(R.string.notifications_scene_mark_all_as_read),
                        modifier = Modifier
                                .padding(
                                        start = AppDimensions.spacing.small,
                                        top = AppDimensions.spacing.small,
                                        end = AppDimensions.spacing.small,
                                        bottom = AppDimensions.spacing.extraSmall
                                )
                                .align(Alignment.CenterEnd)
                                .clickable(
                                        enabled = !seen,
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = ripple(bounded = false),
                                        onClick = { viewModel.refresh() }
                                ),
                        color = if (seen) AppPalette.gray else AppPalette.lightGray,
                        letterSpacing = 0.2.sp,
                        textAlign = TextAlign.End,
                        style = appTypography.subtitle
                )
        }
    }

    /**
     * Wires the banner to the list. The banner flips cardVisible when an ad loads, and the list
     * adds bottom padding of the same height.
     */
    @Composable
    private fun ScreenContent(viewModel: NotificationsViewModel) {
        val scaffoldState = rememberScaffoldState()
        // Uses remember, not rememberSaveable, so the flag returns to false whenever this
        // composition is created again, for example with a new fragment view. The banner stays
        // collapsed until an ad loads again.
        var cardVisible by remember { mutableStateOf(false) }
        // collectAsState with no initial value reads the flow's current value. The banner is
        // composed only while this is true.
        val notificationsEnabled by viewModel.settingsState.collectAsState()

        Scaffold(
                modifier = Modifier.fillMaxSize(),
                scaffoldState = scaffoldState,
                topBar = { MarkAllReadButton(viewModel) },
                bottomBar = {
                        if (notificationsEnabled)
                                Advert(cardVisible, viewModel) { cardVisible = true }
                },
                backgroundColor = AppPalette.background
        ) {
                NotificationsListContainer(viewModel, cardVisible)
        }
    }

    /**
     * The onAdClosed callback passed in runs when the ad finishes loading, not when it closes. In
     * ScreenContent that callback sets cardVisible to true.
     */
    @Composable
    private fun Advert(visible: Boolean, viewModel: NotificationsViewModel, onAdClosed: () -> Unit) {
        // The factory runs once, when this AndroidView first enters the composition, so exactly
        // one ad request is made per creation. Changes to visible only change the modifier's
        // height.
        AndroidView(
                factory = {
                        context -> AdView(context).apply {
                            // Both the AdView and the height below read their size from adSize, so
                            // the reserved space always matches the banner.
                            setAdSize(this@NotificationsFragment.adSize())
                            adUnitId = advertisementService.label
                            loadAd(AdRequest.Builder().build())
                            adListener = object : AdListener() {
                                override fun onAdLoaded() { onAdClosed() }
                            }
                        }
                },
                // The banner only takes up space once it is shown.
                modifier = Modifier
                        .fillMaxWidth()
                        .height(if (visible) { adSize().height.dp } else { 0.dp })
        )
    }

    /**
     * Shows nothing until the map arrives, the empty page for an empty map, and the grouped list
     * otherwise, all inside a pull-to-refresh container.
     */
    @Composable
    private fun NotificationsListContainer(viewModel: NotificationsViewModel, cardVisible: Boolean) {
        // No initial value is given, so this is null until the first emission. In that case
        // neither branch below draws anything.
        val notifications by viewModel.groupedNotifications.observeAsState()

        val loading by viewModel.loading.observeAsState(false)

        // The indicator follows viewModel.loading, so the spinner stops only when the view model
        // sets loading back to false after reload.
        SwipeRefresh(
                state = rememberSwipeRefreshState(loading),
                onRefresh = { viewModel.reload() },
                // Keeps the list clear of the banner at the bottom.
                modifier = Modifier
                        .fillMaxSize()
                        .then(
                                if (cardVisible) {
                                        // With the banner shown this adds 100dp at the bottom
                                        // (LARGE_BANNER's height), matching the height of the
                                        // banner in the bottom bar.
                                        Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = adSize().height.dp)
                                } else {
                                        Modifier.padding(0.dp)
                                }
                        )
        ) {
                // Only a map that is present and empty counts as empty. A null map falls through
                // to the let below and draws nothing.
                if (notifications?.isEmpty() == true) {
                        EmptyNotificationsPage()
                } else {
                        notifications?.let { NotificationList(viewModel, it) }
                }
        }
    }

    /**
     * A LazyColumn is used instead of a plain Box so the content is scrollable. SwipeRefresh
     * reacts to nested scrolling, so pull to refresh still works on an empty screen.
     */
    @Composable
    private fun EmptyNotificationsPage() {
        LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
                item {
                        Image(painterResource(R.drawable.img_notification), contentDescription = null)
                }
        }
    }

    /**
     * Each map entry becomes one header item followed by its notifications, in the map's own
     * iteration order. The order of days therefore depends on how the view model built the map.
     */
    @Composable
    private fun NotificationList(viewModel: NotificationsViewModel,
                         userSetNotifications: Map<LocalDate, List<Notification>>) {
        LazyColumn {
                userSetNotifications.forEach { (key, value) ->
                        item {
                                // LocalDate.now() is read on each composition, so the today
                                // highlight changes after midnight only when this item is composed
                                // again. toString gives the ISO year-month-day form.
                                DateHeader(key == LocalDate.now(), key.toString())
                        }

                        // No key is given, so items are tracked by position in the list rather
                        // than by notification identity.
                        items(value) {
                                notification -> NotificationItem(viewModel, notification)
                        }
                }
        }
    }

    @Composable
    private fun DateHeader(isToday: Boolean, date: String) {
        // A thick divider sits above every header, including the first, to separate the day
        // groups.
        Divider(color = Color.LightGray, thickness = AppDimensions.spacing.extraSmall)

        Box(modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)) {
                // Today's header uses the palette's lightGray; every other day is black.
                Text(text = date, modifier = Modifier.padding(AppDimensions.spacing.small), color = if (isToday) {
                        AppPalette.lightGray
                } else {
                        Color.Black
                }, style = appTypography.subtitle)
        }
    }


    /**
     * One tappable row per notification: unread dot, text, and chevron. The whole row forwards the
     * click to openNotification.
     */
    @Composable
    private fun NotificationItem(viewModel: NotificationsViewModel,
                             notification: Notification,
                             modifier: Modifier = Modifier
    ) {
        Row(
                modifier = modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(),
                                onClick = { viewModel.openNotification(notification) }
                        ),
                horizontalArrangement = Arrangement.SpaceBetween
        ) {

                        UnreadIndicator(notification.seen)

                        // This is the only weighted child, so it takes all the width left after
                        // the dot and the chevron. The 2f value only matters if another weighted
                        // sibling is added.
                        NotificationContent(notification, Modifier.weight(2f))

                        Chevron(Modifier.align(Alignment.CenterVertically).fillMaxHeight())
        }

        // Drawn after the Row inside the same item, so each notification is followed by a 1dp
        // line.
        Divider(color = Color.LightGray, thickness = 1.dp)
    }

    @Composable
    private fun NotificationContent(
        notification: Notification,
        modifier: Modifier = Modifier
    ) {
        Column(modifier = modifier
                .padding(start = 0.dp, top = AppDimensions.spacing.small, end = 0.dp, bottom = AppDimensions.spacing.small)
                .wrapContentHeight()) {
                        // Subject and message are each cut to two lines with an ellipsis, so long
                        // texts cannot stretch the row.
                        Text(text = notification.subject, maxLines = 2, overflow = TextOverflow.Ellipsis, style = appTypography.subtitle)

                        Spacer(Modifier.height(AppDimensions.spacing.extraSmall))

                        Text(text = notification.message, maxLines = 2, overflow = TextOverflow.Ellipsis, style = appTypography.body)

                        Spacer(Modifier.height(AppDimensions.spacing.extraSmall))

                        // The photo is added only for a non-empty imageUrl. Its height is capped
                        // by the photo size setting and its corners are clipped to the large
                        // shape.
                        if (notification.imageUrl.isNotEmpty()) {
                                NotificationComposable.Photo( notification.imageUrl,
                                        Modifier
                                                .fillMaxWidth()
                                                .heightIn(max = AppDimensions.sizes.photo.maxHeight)
                                                .clip(AppDimensions.shapes.large))
                        }
        }
    }

    @Composable
    private fun Chevron(modifier: Modifier = Modifier) {
        // The padding is applied to the Box, so the chevron gets space around it without the image
        // itself being resized.
        Box(modifier = modifier.padding(AppDimensions.spacing.small)) {
                Image(painterResource(R.drawable.ic_chevron_right), contentDescription = null, alignment = Alignment.Center)
        }
    }

    @Composable
    private fun UnreadIndicator(seen: Boolean, modifier: Modifier = Modifier) {
        Box(
                modifier = modifier.padding(
                        start = AppDimensions.spacing.small,
                        top = AppDimensions.spacing.medium,
                        end = AppDimensions.spacing.extraSmall,
                        bottom = AppDimensions.spacing.medium
                ),
                contentAlignment = Alignment.Center
        ) {
                // The dot's diameter is the extraSmall spacing value, and CircleShape makes the
                // background round.
                Box(Modifier
                        .background(if (seen) Color.LightGray else AppPalette.lightGray, CircleShape)
                        .size(AppDimensions.spacing.extraSmall))
        }
    }

    /**
     * The single source of the banner size, used for the AdView and for the bottom bar height and
     * list padding. LARGE_BANNER is 320 by 100dp.
     */
    private fun adSize(): AdSize = AdSize.LARGE_BANNER
}
