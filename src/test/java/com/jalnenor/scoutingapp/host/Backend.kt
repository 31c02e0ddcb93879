package com.jalnenor.scoutingapp.host

import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

/** The replacement backend (stubs/backend) on a free loopback port, started once for all the job tests of a run. */
object Backend {
    private var url: String? = null

    /**
     * The lines the backend has logged (each request: `METHOD /path -> status`), for tests to read what the app sent
     * (a test reads them while the reader thread adds more, so reading walks a snapshot).
     */
    val log: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /**
     * Starts it unless it runs, and points the app at it (scouting.backend.url), again for each test class: a test class in
     * another sandbox has its own Backend, which may have pointed the app at its own backend.
     */
    @Synchronized
    fun start(): String = (url ?: run {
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
        "http://127.0.0.1:$port/".also { url = it }
    }).also { System.setProperty("scouting.backend.url", it) }

    /** Another user's device ([account], else a new anonymous one): a trip, a POI of [component] with one uploaded photo; its public uuid. */
    fun sharePoi(component: String, photo: ByteArray, account: String = uuidOf(call("PUT", "accounts/api/v2/account", "{}", null))): String {
        val trip = uuidOf(call("POST", "trips-middleware/api/v2/trips", """{"name":"Field 7","startTimestamp":1}""", account))
        val poi = uuidOf(call("POST", "trips-middleware/api/v2/points-of-interest",
            """{"tripUuid":"$trip","algorithmType":"$component","expectedImageCount":1,"gpsLatitude":50.1,"gpsLongitude":8.6}""", account))
        val image = call("POST", "trips-middleware/api/v2/images", """{"poiUuid":"$poi","mimeType":"image/jpeg","favourite":true,"captureTimestamp":${System.currentTimeMillis()}}""", account)
        val upload = Regex("\"imageUploadUrl\":\"([^\"]+)\"").find(image)!!.groupValues[1]
        (URL(upload).openConnection() as HttpURLConnection).run {
            requestMethod = "PUT"
            doOutput = true
            outputStream.use { it.write(photo) }
            check(responseCode < 300) { "upload: $responseCode" }
        }
        return poi
    }

    /** A request of another device (its account in x-authorization) to the backend's own API; the answer's body. */
    fun call(method: String, path: String, body: String, account: String?): String =
        (URL(start() + path).openConnection() as HttpURLConnection).run {
            requestMethod = method
            setRequestProperty("Content-Type", "application/json")
            account?.let { setRequestProperty("x-authorization", it) }
            doOutput = true
            outputStream.use { it.write(body.toByteArray()) }
            check(responseCode < 300) { "$method $path: $responseCode" }
            inputStream.bufferedReader().readText()
        }

    /** The backend's answer (or error answer) to a GET of [path], by [account] (x-authorization) if one is given. */
    fun get(path: String, account: String? = null): String = (URL(start() + path).openConnection() as HttpURLConnection).run {
        account?.let { setRequestProperty("x-authorization", it) }
        (if (responseCode < 300) inputStream else errorStream)?.bufferedReader()?.readText().orEmpty()
    }

    /** The consents that the onboarding gave for [account] (else the app's next sync asks for them again). */
    fun consentsGiven(account: String) = call("POST", "accounts/api/v2/account/settings/consents", """{"consents":[""" +
        listOf("terms" to 3, "privacy" to 3, "crashlytics" to 1, "atinternet" to 1, "ads" to 1).joinToString(",") { (name, version) ->
            """{"name":"$name","userAccepted":true,"userDeviceDate":1,"version":"$version"}""" } + "]}", account)

    fun uuidOf(json: String) = Regex("\"uuid\":\"([^\"]+)\"").find(json)!!.groupValues[1]
}
