package app.modules.factory

import com.jalnenor.scouting.computervision.utils.SdkVersionChecker
import okhttp3.Response
import okhttp3.Interceptor

/**
 * An interceptor that adds an "User-Agent" header to every request with the app version,
 * android version and device information.
 *
 * This header provides the following information:
 * - "android/<version>" - The Android API version of the device.
 * - "model" - The device information including its manufacturer, model and release number.
 * - "scouting" - The app version name and code.
 */
class UserAgentInterceptor(versionChecker: SdkVersionChecker) : Interceptor {
    companion object {
        private const val USER_AGENT_HEADER_KEY = "User-Agent"
    }

    /**
     * The parts are built once at construction, so versionChecker's values stay fixed for this
     * instance's lifetime.
     */
    private val androidPart: String = "android/" + versionChecker.androidApiVersion
    /**
     * With manufacturer M, model X1 and release 14 this yields model/M-(X1)-14.
     */
    private val modelPart: String = "model/" + versionChecker.deviceManufacturer + "-" +
        "(" + versionChecker.deviceModel + ")-" + versionChecker.deviceReleaseNumber
    private val scoutingPart: String =
        "scouting/" + versionChecker.appVersionName + "-" + versionChecker.appVersionCode

    /**
     * The value for the "User-Agent" header in the format:
     * "android/<api version> model/<manufacturer>-(<model>)-<release> scouting/<version name>-<version code>"
     */
    private val userAgent: String = "$androidPart $modelPart $scoutingPart"

    /**
     * Every request gets the same precomputed value.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.request()
        .newBuilder()
        .header(USER_AGENT_HEADER_KEY, userAgent)
        .build()
        .let(chain::proceed)
}
