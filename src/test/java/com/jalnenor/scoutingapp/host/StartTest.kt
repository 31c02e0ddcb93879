package com.jalnenor.scoutingapp.host

import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.net.ServerSocket

/** The program starts as the start command starts it and reaches the first screen of a first run. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun firstRunReachesTheLanguageScreen() {
        val shell = AppShell()
        shell.launch()
        shell.pass(2000)
        val screen = shell.screen()
        assertTrue(screen, screen.contains("fragment com.jalnenor.scoutingapp.screen.language.view.AppLanguageOnboardingFragment"))
    }

    companion object {
        private var backend: Process? = null

        /** The replacement backend, on loopback, before the Application's onCreate runs its first sync. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val port = ServerSocket(0).use { it.localPort }
            backend = ProcessBuilder("sh", "stubs/backend/run.sh", port.toString())
                .directory(java.io.File(System.getProperty("scouting.root", "../..")))
                .redirectErrorStream(true).start()
            val out = backend!!.inputStream.bufferedReader()
            while (true) {
                val line = out.readLine() ?: error("the backend did not start")
                if ("listening" in line) break
            }
            Thread { out.forEachLine { } }.apply { isDaemon = true }.start()
            System.setProperty("scouting.backend.url", "http://127.0.0.1:$port/")
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.destroy()
        }
    }
}
