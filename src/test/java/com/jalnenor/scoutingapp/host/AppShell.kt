package com.jalnenor.scoutingapp.host

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.opengl.GLSurfaceView
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.Choreographer
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.Magnifier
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
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.ar.core.ArCoreApk
import com.google.firebase.messaging.RemoteMessage
import com.jalnenor.scoutingapp.ScoutingApplication
import com.jalnenor.scoutingapp.fcm.ScoutingFirebaseMessagingService
import com.jalnenor.scoutingapp.models.GeoCoordinate
import com.jalnenor.scoutingapp.models.enums.Profession
import navigation.NavAction
import com.jalnenor.scoutingapp.usecase.synchronization.BackendUploadService
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.jalnenor.scoutingapp.extensions.ScoutingAppAccessor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowView
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.lang.reflect.Modifier
import java.util.UUID
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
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

    /**
     * The device's display: while on, passing time draws the shown windows, whose views' animations run as a device draws
     * them (Robolectric's own runner never calls a view's onAnimationEnd), and runs each shown GL surface's renderer
     * ([GlThread]). A new shell's display is off, whatever the last one left.
     */
    var display = false
        set(on) {
            field = on
            ShadowView.setUseRealViewAnimations(on)
        }

    init {
        display = false
    }
    private val glThreads = mutableMapOf<GLSurfaceView, GlThread>()
    private var frames = 0
    private var frame: Canvas? = null
    private val touchesTheApp = setOf("tap", "swipe", "online", "offline", "push", "home", "front", "restart")

    @Test
    fun run() {
        val input = System.`in`.bufferedReader()
        ShadowLog.stream = System.out
        device(System.getProperty("scouting.arcore", "installed"))
        display = true
        online()
        withPlayServicesAndStore { commands(input) }
        glThreads.values.forEach { it.quit() }
    }

    private fun commands(input: java.io.BufferedReader) {
        launch()
        val messaging = messaging()
        println(screen(true))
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
                    "screen" -> println(screen(true))
                    "click" -> click(argument)
                    "type" -> type(argument.substringBefore(' '), argument.substringAfter(' ', ""))
                    "tap" -> argument.split(' ').map { it.toFloat() }.let { (x, y) -> swipe(x, y, x, y, 0) }
                    "swipe" -> argument.split(' ').map { it.toFloat() }.let { (x1, y1, x2, y2) -> swipe(x1, y1, x2, y2) }
                    "back" -> top().onBackPressed()
                    "wait" -> letTimePass(argument.ifEmpty { "1000" }.toLong())
                    "shot" -> println("saved " + shot(argument.ifEmpty { "screen.png" }))
                    "online" -> online()
                    "offline" -> offline()
                    // a message as the Firebase library delivers it: data pairs, on the library's own thread
                    "push" -> offMain { messaging.get().onMessageReceived(RemoteMessage.Builder("host@fcm.googleapis.com")
                        .setData(argument.split(Regex(" +(?=[\\w.]+=)")).filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }).build()) }
                    "home" -> home()
                    "front" -> front()
                    "restart" -> restart()
                    "picture" -> HostCamera.picture = android.graphics.Color.parseColor(argument)
                    "location" -> ShadowHostLocationServices.on = argument == "on"
                    // the device's setting that allows the app's notifications (or not)
                    "notifications" -> shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(argument == "on")
                    else -> println("commands: screen | click <id or text> | type <id> <text> | tap <x> <y> | swipe <x1> <y1> <x2> <y2> | back | " +
                        "wait [ms] | shot [file.png] | online | offline | push <key>=<value> ... | home | front | restart | picture <#rrggbb> | location on|off | notifications on|off | quit")
                }
                if (command in touchesTheApp) pass(1000)
                if (command in touchesTheApp || command in setOf("click", "type", "back", "wait")) println(screen(true))
            } catch (e: Exception) {
                println("error: $e" + e.stackTrace.take(4).joinToString("") { "\n  at $it" })
            }
        }
        while (stack.isNotEmpty()) stack.removeLast().close()
        messaging.destroy()
    }

    /**
     * The Firebase library's part: the app's messaging service, which gets the device's token once the library has one, on
     * the library's own thread (then [ShadowHostFirebaseMessaging] answers the app's token requests with it).
     */
    fun messaging(): ServiceController<ScoutingFirebaseMessagingService> =
        Robolectric.buildService(ScoutingFirebaseMessagingService::class.java).create().also { service ->
            offMain { service.get().onNewToken(UUID.randomUUID().toString().also { ShadowHostFirebaseMessaging.token = it }) }
        }

    /**
     * The device that the start command is: one back camera (HostCamera); the camera and location allowed, as a user who
     * allows them answers the prompt; airplane mode off; ARCore [arCore] ("installed", "not-installed" or "unsupported");
     * the app in its own process, named as on a device (Robolectric leaves it unnamed, and WorkManager then starts no work).
     */
    fun device(arCore: String) {
        app.applicationInfo.processName = app.packageName
        HostCamera.install()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)
        // the device's alarm clock: an alarm goes off once the device's clock reaches it
        ShadowAlarmManager.setAutoSchedule(true)
        ArCoreApk.setDeviceAvailability(when (arCore) {
            "not-installed" -> ArCoreApk.Availability.SUPPORTED_NOT_INSTALLED
            "unsupported" -> ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE
            else -> ArCoreApk.Availability.SUPPORTED_INSTALLED
        })
    }

    /**
     * A device with Google Play services (Robolectric's has none that passes their signature check, so their
     * availability check answers SUCCESS for [body], and their location settings check answers as for a device whose
     * location is on: [ShadowHostLocationServices]) and the Play Store, whose app page opens links to it and whose
     * in-app update service is [store] (Play's FakeAppUpdateManager, which the app's graph holds as its AppUpdateManager;
     * by default it has no update).
     */
    fun withPlayServicesAndStore(store: FakeAppUpdateManager = FakeAppUpdateManager(app), body: () -> Unit) {
        val component = ScoutingAppAccessor.getAppComponent()
        val updates = component.javaClass.getDeclaredField("appUpdateManagerProvider").apply { isAccessible = true }.get(component)
        updates.javaClass.getDeclaredField("instance").apply { isAccessible = true }.set(updates, store)
        val packages = shadowOf(app.packageManager)
        packages.installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        val page = ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity")
        packages.addActivityIfNotPresent(page)
        packages.addIntentFilterForActivity(page, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
            addDataAuthority("play.google.com", null)
        })
        val field = GoogleApiAvailability::class.java.declaredFields.single { Modifier.isStatic(it.modifiers) && it.type == GoogleApiAvailability::class.java }
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val base = unsafe.staticFieldBase(field)
        val offset = unsafe.staticFieldOffset(field)
        val device = GoogleApiAvailability.getInstance()
        unsafe.putObject(base, offset, object : GoogleApiAvailability() {
            override fun isGooglePlayServicesAvailable(context: Context) = ConnectionResult.SUCCESS
        })
        ShadowHostLocationServices.playServices = true
        try {
            body()
        } finally {
            unsafe.putObject(base, offset, device)
            ShadowHostLocationServices.playServices = false
            ShadowHostLocationServices.on = true
        }
    }

    /**
     * A finger put down on the screen at ([x1], [y1]) (px), moved to ([x2], [y2]) in [steps] moves and lifted (a tap when it
     * doesn't move): the touch events go to the top window under the finger (a dialog's, a sheet's or a popup's).
     */
    fun swipe(x1: Float, y1: Float, x2: Float, y2: Float, steps: Int = 20) {
        fun IntArray.under(root: View) = x1 >= this[0] && y1 >= this[1] && x1 < this[0] + root.width && y1 < this[1] + root.height
        val root = windows().last { IntArray(2).also(it::getLocationOnScreen).under(it) }
        val at = IntArray(2).also(root::getLocationOnScreen)
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, y: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x - at[0], y - at[1], 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            root.dispatchTouchEvent(event)
            event.recycle()
            pass(16)
        }
        send(MotionEvent.ACTION_DOWN, x1, y1)
        for (i in 1..steps) send(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps)
        send(MotionEvent.ACTION_UP, x2, y2)
    }

    /** Starts the manifest's launcher activity, as the home screen does. */
    fun launch(): Activity {
        composeOnThisLooper()
        // the main thread's animation clock never runs back, so it kept an earlier test's time, above this test's new device
        // clock: an animation started in a frame (the bottom sheet settling at launch) stood still while frames spun until
        // this clock got there (minutes after a long wait in an earlier test); read outside a frame, it takes this test's time
        AnimationUtils.currentAnimationTimeMillis()
        bindUploadService()
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity"))
        pass(500)
        return top()
    }

    /** Robolectric's network lacks the internet capability: give it the ones a device online has (validated: it reached the internet), and tell the registered callbacks. */
    fun online() {
        val manager = app.getSystemService(ConnectivityManager::class.java) ?: return
        val network = manager.activeNetwork ?: return
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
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
     * that the onboarding set up in that country (AuthRepository.createAccountIfNeeded, as ConsentsPresenter calls it) and
     * its consents given (unless not [consented]: the backend stand-in keeps one set of decisions an account, so a test that
     * asks for another country's consents leaves them open), and the app brought to the front again, which syncs the
     * account's settings.
     */
    fun launchReturningUser(ads: Boolean = false, located: Boolean = false, syncedIn: String? = null, consented: Boolean = true): AppShell {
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
            // and the consents that the onboarding gave, before the front's sync checks them (else its popup may cover the home)
            if (consented) Backend.consentsGiven(account())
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
        val controller = Robolectric.buildService(BackendUploadService::class.java, intent)
        val component = ComponentName(app, BackendUploadService::class.java)
        // a bind that runs on the main looper while the service is created connects to it too
        shadowOf(app).setComponentNameAndServiceForBindService(component, controller.get().LocalBinder())
        shadowOf(app).setComponentNameAndServiceForBindService(component, controller.create().get().onBind(intent))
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

    /** The home button: the app goes to the background (its activity pauses and stops). */
    fun home() { stack.last().pause().stop() }

    /** The app comes back to the front from the background. */
    fun front() { stack.last().restart().resume() }

    /**
     * Swiped away from the recent apps and opened again: the activities end, the process and its data stay. Each ends from
     * the state it is in (close), as on a device: pausing again an activity already paused (the finished splash under the
     * top, the top after `home`) took it twice off ForegroundTracker's count, so no activity counted and nothing synced.
     */
    fun restart() { while (stack.isNotEmpty()) stack.removeLast().close(); launch() }

    /**
     * `wait`: [ms] of the device's time pass. Beyond ten seconds, the rest passes at once on the device's uptime clocks first (the main
     * looper runs what falls due in it, the alarms that go off among them), then ten seconds as [pass]; the system
     * notifications that the app posts meanwhile are printed, as the device's status bar shows them.
     */
    fun letTimePass(ms: Long) {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val before = notifications.allNotifications.toSet()
        if (ms > 10_000) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms - 10_000))
        pass(minOf(ms, 10_000))
        (notifications.allNotifications - before).forEach {
            println("notification \"${it.extras.getCharSequence(Notification.EXTRA_TITLE)}\"" + (it.extras.getCharSequence(Notification.EXTRA_TEXT)?.let { text -> ": $text" } ?: ""))
        }
    }

    /** The last screen that the app started outside the app (another app's, the system settings'). */
    var outside: Intent? = null

    /** Runs the main looper and lets background threads work for [ms], following activity starts and finishes. */
    fun pass(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shadowOf(app).nextStartedActivity?.let { when {
                it.component != null -> start(it)
                it.action == ShadowHostLocationServices.DIALOG -> turnLocationOn()
                else -> { outside = it; println("started outside the app: $it ${it.extras ?: ""}") }
            } }
            while (stack.isNotEmpty() && stack.last().get().isFinishing) {
                stack.removeLast().close()
                stack.lastOrNull()?.resume()
            }
            if (display) showFrame()
        } while (System.currentTimeMillis() < end)
    }

    /** Play services' location dialog, answered as a user who turns location on: the activity that opened it gets RESULT_OK. */
    private fun turnLocationOn() {
        ShadowHostLocationServices.on = true
        println("location dialog: the user turns location on")
        val request = shadowOf(top()).lastIntentSenderRequest
        ReflectionHelpers.callInstanceMethod<Any>(top(), "dispatchActivityResult", ReflectionHelpers.ClassParameter.from(String::class.java, null),
            ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, request.requestCode), ReflectionHelpers.ClassParameter.from(Int::class.javaPrimitiveType, Activity.RESULT_OK),
            ReflectionHelpers.ClassParameter.from(Intent::class.java, Intent()), ReflectionHelpers.ClassParameter.from(String::class.java, "ACTIVITY_RESULT"))
    }

    /** The display draws the shown windows (animations advance only as they are drawn); every tenth frame, each shown GL surface gets its GL thread. */
    private fun showFrame() {
        val roots = windows().ifEmpty { return }
        if (frame?.let { it.width != screenWidth() || it.height != screenHeight() } != false) frame = Canvas(Bitmap.createBitmap(screenWidth(), screenHeight(), Bitmap.Config.ARGB_8888))
        // the frame's drawing time, which ViewRootImpl sets before it draws, runs the views' animations
        roots.forEach { ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(it, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis()) }
        drawScreen(frame!!, roots)
        if (frames++ % 10 != 0) return
        val shown = windows().flatMap { views(it).filterIsInstance<GLSurfaceView>().filter { it.width > 0 && it.height > 0 }.toList() }
        (glThreads.keys - shown.toSet()).forEach { glThreads.remove(it)!!.quit() }
        shown.forEach { view -> glThreads.getOrPut(view) { GlThread(view).apply { start() } } }
    }

    /** The thread a GLSurfaceView renders on: surface created, its size, then about 30 frames a second until [quit]. */
    private class GlThread(private val view: GLSurfaceView) : Thread("GLThread (host)") {
        @Volatile private var running = true
        private val renderer = ReflectionHelpers.getField<GLSurfaceView.Renderer?>(view, "mRenderer")
        private val gl = java.lang.reflect.Proxy.newProxyInstance(GL10::class.java.classLoader, arrayOf(GL10::class.java)) { _, _, _ -> null } as GL10

        override fun run() {
            val renderer = renderer ?: return
            renderer.onSurfaceCreated(gl, object : EGLConfig() {})
            renderer.onSurfaceChanged(gl, view.width, view.height)
            while (running) {
                renderer.onDrawFrame(gl)
                sleep(33)
            }
        }

        fun quit() {
            running = false
            join(2000)
        }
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

    /** The activity, its shown fragments, and every shown view that has an id or a text, with its bounds on the screen (px) if [bounds]. */
    fun screen(bounds: Boolean = false): String = buildString {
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
                val at = IntArray(2).also(view::getLocationOnScreen)
                if (bounds) append(" [${at[0]},${at[1]}][${at[0] + view.width},${at[1] + view.height}]")
                append('\n')
            }
            val at = IntArray(2).also(window::getLocationOnScreen)
            for (node in nodes(window)) {
                val tag = node.config.getOrNull(SemanticsProperties.TestTag)
                val text = node.text().takeIf { it.isNotBlank() }
                if (tag == null && text == null) continue
                append("  compose")
                tag?.let { append(" #").append(it) }
                text?.let { append(" \"").append(it.replace('\n', ' ')).append('"') }
                if (bounds) node.boundsInWindow.run { append(" [${at[0] + left.toInt()},${at[1] + top.toInt()}][${at[0] + right.toInt()},${at[1] + bottom.toInt()}]") }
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
        var node = node(key) ?: error("no shown view or Compose node with id, tag or text '$key' on the screen:\n${screen()}")
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: error("'$key' is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        pass(300)
    }

    /** Types into the text field with the id name [key] (or the one that the view [key] wraps), else the Compose text field with that test tag or text. */
    fun type(key: String, text: String) {
        val view = findOrNull(key)?.let { views(it).firstOrNull { field -> field is EditText } }
        if (view is EditText) view.setText(text) else {
            var node = node(key) ?: error("no text field '$key'")
            while (SemanticsActions.SetText !in node.config) node = node.children.firstOrNull() ?: error("'$key' takes no text")
            node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        pass(300)
    }

    private fun screenWidth() = app.resources.displayMetrics.widthPixels
    private fun screenHeight() = app.resources.displayMetrics.heightPixels

    /** The screen as the device's display composes it: each shown window where it lies (a text handle's or a menu's popup over the activity), the top one last, dimmed behind as its flags ask. */
    private fun drawScreen(canvas: Canvas, roots: List<View> = windows()) {
        for (root in roots) {
            val params = root.layoutParams as? WindowManager.LayoutParams
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(android.graphics.Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val at = IntArray(2).also(root::getLocationOnScreen)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
    }

    fun shot(path: String): String {
        val bitmap = Bitmap.createBitmap(screenWidth(), screenHeight(), Bitmap.Config.ARGB_8888)
        drawScreen(Canvas(bitmap))
        val file = File(path).absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }
}

/**
 * Play services' location settings check on the host: while the device has Play services
 * ([AppShell.withPlayServicesAndStore]), it answers as they do for a device whose location is on, or while [on] is false
 * (`location off`) with a resolvable failure, whose resolution opens their location dialog ([DIALOG]) (Robolectric has no
 * Play services process, so the library's own client never answers); else it is the library's own client.
 */
@Implements(LocationServices::class, isInAndroidSdk = false)
class ShadowHostLocationServices {
    companion object {
        @Volatile var playServices = false
        @Volatile var on = true
        const val DIALOG = "com.google.android.gms.location.settings.CHECK_SETTINGS"

        @JvmStatic @Implementation
        fun getSettingsClient(context: Context): SettingsClient = if (!playServices) {
            Shadow.directlyOn(LocationServices::class.java, "getSettingsClient", ReflectionHelpers.ClassParameter.from(Context::class.java, context))
        } else object : SettingsClient {
            override fun getApiKey(): ApiKey<Api.ApiOptions.NoOptions> = ApiKey.getSharedApiKey(LocationServices.API, Api.ApiOptions.NO_OPTIONS, null)
            override fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> = if (on) {
                Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, LocationSettingsStates(true, true, false, true, true, false))))
            } else Tasks.forException(ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null,
                PendingIntent.getActivity(context, 0, Intent(DIALOG).setPackage("com.google.android.gms"), PendingIntent.FLAG_IMMUTABLE))))
        }
    }
}

/**
 * The framework's magnifier (a text handle's touch or drag shows it) on the host: it copies the window's surface, which
 * Robolectric's windows lack (the host's display draws their views itself), so with no surface it shows nothing, its
 * position null as for a magnifier not shown, which its callers (Editor's handles) take; with a surface it shows as on a device.
 */
@Implements(Magnifier::class)
class ShadowHostMagnifier {
    @RealObject
    private lateinit var magnifier: Magnifier

    @Implementation
    fun show(sourceCenterX: Float, sourceCenterY: Float, magnifierCenterX: Float, magnifierCenterY: Float) {
        ReflectionHelpers.callInstanceMethod<Any>(magnifier, "obtainSurfaces")
        if (ReflectionHelpers.getField<Any?>(ReflectionHelpers.getField(magnifier, "mParentSurface"), "mSurface") == null) return
        Shadow.directlyOn<Any, Magnifier>(magnifier, Magnifier::class.java, "show", *listOf(sourceCenterX, sourceCenterY, magnifierCenterX, magnifierCenterY)
            .map { ReflectionHelpers.ClassParameter.from(Float::class.javaPrimitiveType, it) }.toTypedArray())
    }
}
