package com.jalnenor.scoutingapp.host

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Choreographer
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.factory.session.Country
import app.navigation4.RadarDestination
import app.sync2.DeviceTokenSyncTask
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.enums.Profession
import navigation.NavAction
import com.jalnenor.scoutingapp.usecase.synchronization.BackendUploadService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.ContinuationInterceptor

/**
 * The host's part of the start command (build/start.sh): boots the app and its launcher activity in
 * Robolectric and takes typed commands on standard input. Not a test (surefire does not pick it up);
 * `help` lists the commands.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppShell {
    private val app get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayDeque<ActivityController<out Activity>>()

    @Test
    fun run() {
        val input = System.`in`.bufferedReader()
        online()
        launch()
        println(screen())
        while (true) {
            print("> ")
            System.out.flush()
            val line = input.readLine()?.trim() ?: break
            val command = line.substringBefore(' ')
            val argument = line.substringAfter(' ', "")
            try {
                when (command) {
                    "" -> continue
                    "quit" -> break
                    "screen" -> println(screen())
                    "click" -> click(argument)
                    "type" -> type(argument.substringBefore(' '), argument.substringAfter(' ', ""))
                    "back" -> top().onBackPressed()
                    "wait" -> pass(argument.ifEmpty { "1000" }.toLong())
                    "shot" -> println("saved " + shot(argument.ifEmpty { "screen.png" }))
                    else -> println("commands: screen | click <id or text> | type <id> <text> | back | wait [ms] | shot [file.png] | quit")
                }
                if (command in setOf("click", "type", "back", "wait")) println(screen())
            } catch (e: Exception) {
                println("error: $e")
            }
        }
        while (stack.isNotEmpty()) stack.removeLast().pause().stop().destroy()
    }

    /** Starts the manifest's launcher activity, as the home screen does. */
    fun launch(): Activity {
        composeOnThisLooper()
        bindUploadService()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity"))
        pass(500)
        return top()
    }

    /** Robolectric's network lacks the internet capability: give it the one a device online has, and tell the registered callbacks. */
    fun online() {
        val manager = app.getSystemService(ConnectivityManager::class.java) ?: return
        val network = manager.activeNetwork ?: return
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, capabilities) }
    }

    /** The device loses its network: Robolectric's default network, which lacks the internet capability, and the callbacks hear of it. */
    fun offline() {
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork ?: return
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(manager).setNetworkCapabilities(network, capabilities)
        shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, capabilities); it.onLost(network) }
    }

    /** Runs [work] on a worker thread, as the app's view models save and read, while the main looper goes on. */
    fun offMain(work: () -> Unit) {
        val done = java.util.concurrent.Executors.newSingleThreadExecutor().submit(work)
        while (!done.isDone) pass(100)
        done.get()
    }

    /** Stores what a finished onboarding leaves, starts the launcher, and gives the user the onboarding's anonymous account; offline after the first sync. */
    fun launchReturningUserOffline(): AppShell {
        val settings = (app as ScoutingApplication).userSettingsRepository
        settings.isAutoUpload = true
        settings.cropsSelected = true
        settings.profession = Profession.FARMER
        settings.isOnboardingDone = true
        launch()
        pass(3000)
        // the anonymous account that the onboarding sets up (AuthRepository.createAccountIfNeeded, as ConsentsPresenter calls it)
        online()
        offMain { DeviceTokenSyncTask().authRepository.createAccountIfNeeded().blockingAwait() }
        // the sync that going online started ends before the network goes
        pass(3000)
        offline()
        return this
    }

    /**
     * Stores what a finished onboarding leaves (as the app's UserSettings writes it), then starts the launcher.
     * [ads]: ads allowed; [located]: at the chosen country's default position, online; [syncedIn]: online, with the account
     * that the onboarding set up in that country (AuthRepository.createAccountIfNeeded, as ConsentsPresenter calls it), and
     * the app brought to the front again, which syncs the account's settings.
     */
    fun launchReturningUser(ads: Boolean = false, located: Boolean = false, syncedIn: String? = null): AppShell {
        val settings = (app as ScoutingApplication).userSettingsRepository
        settings.isAutoUpload = true
        settings.cropsSelected = true
        settings.profession = Profession.FARMER
        settings.isAdsEnabled = ads
        if (located) settings.lastGeoLocation = GeoCoordinate(50.1, 8.6)
        if (located || syncedIn != null) online()
        launch()
        pass(3000)
        if (syncedIn != null) {
            offMain { DeviceTokenSyncTask().authRepository.createAccountIfNeeded(country = Country.fromCode(syncedIn)).blockingAwait() }
            toTheFront()
        }
        return this
    }

    /** Another app's screen (the store's) covers the app and is left again: the app's activity stops and starts again. */
    fun toTheFront() {
        stack.last().pause().stop().restart().resume()
        pass(3000)
    }

    /** A first run, online, through language and intro to the landing screen (create account / log in / continue without login). */
    fun launchToLanding(): AppShell {
        online()
        launch()
        pass(2000)
        click("continueButton")
        pass(2000)
        click("skipIntroButton")
        pass(2000)
        return this
    }

    /** From the landing screen, the route [button] ("continueWithoutLogin", "createFreeAccount"), Germany and Bavaria: the onboarding's consents screen. */
    fun toConsentsInBavaria(button: String): AppShell {
        click(button)
        until("\"Germany\"")
        type("search_field", "germ")
        pass(1000)
        click("Germany")
        click("continue_button")
        until("\"Bavaria\"")
        click("Bavaria")
        click("Continue")
        pass(4000)
        return this
    }

    /** Lets the app run until its screen shows [text] (at most [ms]). */
    fun until(text: String, ms: Long = 15000) {
        val end = System.currentTimeMillis() + ms
        while (text !in screen() && System.currentTimeMillis() < end) pass(500)
    }

    /**
     * Compose keeps its main-thread dispatcher (Choreographer, Handler, "frame already scheduled" flags) and its
     * snapshot manager's "apply sent" flag in statics, which outlive an earlier test's main looper: the frame it
     * had scheduled never runs, so a later test's screens never recompose. Points them at this test's looper.
     */
    private fun composeOnThisLooper() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        fun set(name: String, value: Any) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.set(main, value)
        set("choreographer", Choreographer.getInstance())
        set("handler", Handler(Looper.getMainLooper()))
        set("scheduledTrampolineDispatch", false)
        set("scheduledFrameDispatch", false)
        (Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager").getDeclaredField("sent").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
    }

    /** Robolectric hands bindService a null binder: create the app's bound upload service and give out its binder, as a device does. */
    private fun bindUploadService() {
        val intent = Intent(app, BackendUploadService::class.java)
        val service = Robolectric.buildService(BackendUploadService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BackendUploadService::class.java), service.onBind(intent))
    }

    /** Opens [action] as the app's navigator does: the action's route (a wrapped one's inner route), on the main navigation host. */
    fun open(action: NavAction<*>) {
        val route = ((action as? RadarDestination.ToPoiDetails)?.wrappedAction ?: action) as NavAction.BaseNavAction<*, *>
        val host = (top() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        host.navController.navigate(route.destination.id, route.route.arguments)
        pass(4000)
    }

    /** Scrolls the list [id] until its item [position] shows, as a user's swipe up does. */
    fun scrollTo(id: String, position: Int) {
        (find(id) as RecyclerView).scrollToPosition(position)
        pass(500)
    }

    fun top(): Activity = stack.lastOrNull()?.get() ?: error("no activity is running")

    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack.lastOrNull()?.pause()
        stack.addLast(Robolectric.buildActivity(type, intent).setup())
    }

    /** Runs the main looper and lets background threads work for [ms], following activity starts and finishes. */
    fun pass(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shadowOf(app).nextStartedActivity?.let { if (it.component != null) start(it) else println("started outside the app: $it") }
            while (stack.isNotEmpty() && stack.last().get().isFinishing) {
                stack.removeLast().pause().stop().destroy()
                stack.lastOrNull()?.resume()
            }
        } while (System.currentTimeMillis() < end)
    }

    private fun windows(): List<View> = WindowManagerGlobal.getInstance().let { wm ->
        wm.viewRootNames.map { wm.getRootView(it) }.filter { it.isShown }
    }

    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** The activity, its shown fragments, and every shown view that has an id or a text. */
    fun screen(): String = buildString {
        val activity = stack.lastOrNull()?.get() ?: return "no activity"
        append("activity ").append(activity.javaClass.name).append('\n')
        if (activity is FragmentActivity) fragments(activity.supportFragmentManager.fragments, "  ")
        for (window in windows()) {
            append("window\n")
            for (view in views(window)) {
                val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
                val id = idName(view)
                if (id == null && text == null) continue
                append("  ").append(view.javaClass.simpleName)
                id?.let { append(" #").append(it) }
                text?.let { append(" \"").append(it.replace('\n', ' ')).append('"') }
                append('\n')
            }
            for (node in nodes(window)) {
                val tag = node.config.getOrNull(SemanticsProperties.TestTag)
                val text = node.text().takeIf { it.isNotBlank() }
                if (tag == null && text == null) continue
                append("  compose")
                tag?.let { append(" #").append(it) }
                text?.let { append(" \"").append(it.replace('\n', ' ')).append('"') }
                append('\n')
            }
        }
    }

    /** The Compose nodes of a window's Compose views, laid out first as a frame would (a lazy list composes its rows then). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun nodes(window: View): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { found += node; node.children.forEach(::walk) }
        for (view in views(window).filterIsInstance<ViewRootForTest>().toList()) {
            view.measureAndLayoutForTest()
            walk(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        return found
    }

    private fun SemanticsNode.text(): String =
        (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)).joinToString(" ")

    /** The Compose node of the topmost window whose test tag or text is [key], if no view has it. */
    private fun node(key: String): SemanticsNode? = windows().reversed().firstNotNullOfOrNull { window ->
        nodes(window).let { all ->
            all.firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == key }
                ?: all.firstOrNull { it.text().trim().equals(key, ignoreCase = true) }
        }
    }

    private fun StringBuilder.fragments(list: List<Fragment>, indent: String) {
        for (fragment in list.filter { it.isVisible }) {
            append(indent).append("fragment ").append(fragment.javaClass.name).append('\n')
            fragments(fragment.childFragmentManager.fragments, "$indent  ")
        }
    }

    /** The view of the topmost window whose id name or text is [key]. */
    fun find(key: String): View = findOrNull(key) ?: error("no shown view with id or text '$key'")

    private fun findOrNull(key: String): View? = windows().reversed().firstNotNullOfOrNull { window ->
        views(window).firstOrNull { idName(it) == key } ?: views(window).firstOrNull {
            (it as? TextView)?.text?.toString()?.trim().equals(key, ignoreCase = true)
        }
    }

    /** Clicks the view with the id name or text [key] (or its nearest clickable parent), else such a Compose node. */
    fun click(key: String) {
        var view: View = findOrNull(key) ?: return tap(key)
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        pass(300)
    }

    private fun tap(key: String) {
        var node = node(key) ?: error("no shown view or Compose node with id, tag or text '$key'")
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: error("'$key' is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        pass(300)
    }

    /** Types into the text field with the id name [key], else the Compose text field with that test tag or text. */
    fun type(key: String, text: String) {
        val view = findOrNull(key)
        if (view is EditText) view.setText(text) else {
            var node = node(key) ?: error("no text field '$key'")
            while (SemanticsActions.SetText !in node.config) node = node.children.firstOrNull() ?: error("'$key' takes no text")
            node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        pass(300)
    }

    fun shot(path: String): String {
        val root = windows().last()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(path).absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }
}
