package com.jalnenor.scoutingapp.host

import java.io.File
import java.net.ServerSocket

/** The replacement backend (stubs/backend) on a free loopback port, started once for all the job tests of a run. */
object Backend {
    private var url: String? = null

    /** The lines the backend has logged (each request: `METHOD /path -> status`), for tests to read what the app sent. */
    val log: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Starts it unless it runs, and points the app at it (scouting.backend.url). */
    @Synchronized
    fun start(): String = url ?: run {
        val port = ServerSocket(0).use { it.localPort }
        val root = File(System.getProperty("scouting.root", "../.."))
        val process = ProcessBuilder("sh", "stubs/backend/run.sh", port.toString()).directory(root).redirectErrorStream(true).start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val output = process.inputStream.bufferedReader()
        while (true) {
            val line = output.readLine() ?: error("the replacement backend did not start")
            if ("listening" in line) break
        }
        Thread { output.forEachLine { log += it } }.start()
        "http://127.0.0.1:$port/".also {
            System.setProperty("scouting.backend.url", it)
            url = it
        }
    }
}
