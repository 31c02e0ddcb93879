package app.modules.factory

import app.logout.ForceLogoutCode
import app.logout.ForceLogoutParser
import io.reactivex.processors.PublishProcessor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

/** 401/410 answers that carry a known force-logout code log the user out; 5xx answers are reported as server errors. */
class ForceLogoutInterceptorTest {

    private val serverErrors = PublishProcessor.create<Int>()
    private val forceLogoutCodes = PublishProcessor.create<ForceLogoutCode>()
    private val seenErrors = serverErrors.test()
    private val seenCodes = forceLogoutCodes.test()
    private val interceptor = ForceLogoutInterceptor(serverErrors, ForceLogoutParser(), forceLogoutCodes)

    /** Sends one request through the interceptor to a server that answers [code] with [body]; the answer's status. */
    private fun answer(code: Int, body: String): Int = call(code, body).use { it.code }

    /** The answer to one request through the interceptor from a server that answers [code] with [body]. */
    private fun call(code: Int, body: String): Response {
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                    .body(body.toResponseBody("application/json".toMediaType())).build()
            }
            .build()
        return client.newCall(Request.Builder().url("http://backend.invalid/accounts").build()).execute()
    }

    @Test
    fun aKnownCodeIn401Or410ForcesLogoutAndOthersDoNot() {
        answer(401, """{"errorCode":"ACCOUNT_DELETED","errorMessage":"gone"}""")
        answer(410, """{"errorCode":"ACCOUNTS_ATH","errorMessage":"expired"}""")
        // An unknown code, a body that is no error object, and a known code on another status log no one out.
        answer(401, """{"errorCode":"UNAUTHORIZED","errorMessage":"no token"}""")
        answer(401, "[1, 2]")
        answer(403, """{"errorCode":"ACCOUNT_REQUIRED_LOGOUT","errorMessage":"x"}""")
        seenCodes.assertValues(ForceLogoutCode.ACCOUNT_DELETED, ForceLogoutCode.ACCOUNTS_ATH)
        seenErrors.assertNoValues()
    }

    @Test
    fun a401WithAnEmptyBodyPassesOnAndLogsNoOneOut() {
        assertEquals(401, answer(401, ""))
        seenCodes.assertNoValues()
    }

    @Test
    fun serverErrorsAreReportedAndTheAnswerPassesOnUnchanged() {
        assertEquals(503, answer(503, """{"errorCode":"ACCOUNT_DELETED","errorMessage":"x"}"""))
        assertEquals(500, answer(500, "{}"))
        assertEquals(499, answer(499, "{}"))
        assertEquals(600, answer(600, "{}"))
        seenErrors.assertValues(503, 500)
        seenCodes.assertNoValues()
    }

    @Test
    fun theAnswerOfA401StillReachesTheCallerWhole() {
        // the caller reads the body after the interceptor did (Retrofit's HttpException, the sync tasks' error codes)
        val body = """{"errorCode":"ACCOUNTS_ATH","errorMessage":"expired"}"""
        assertEquals(body, call(401, body).use { it.body!!.string() })
        seenCodes.assertValues(ForceLogoutCode.ACCOUNTS_ATH)
    }
}
