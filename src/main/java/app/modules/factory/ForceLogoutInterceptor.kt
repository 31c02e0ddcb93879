package app.modules.factory

import app.logout.ForceLogoutCode
import app.logout.ForceLogoutParser
import component.util.emptyString
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Interceptor
import io.reactivex.processors.PublishProcessor

/**
 * An interceptor that handles forced logout scenarios based on a force logout code in the response body
 * of `401` and `410` responses. It also emits the received server error codes to track `500`..`599` errors.
 *
 * @param forceLogoutCodeFlow Receives the [ForceLogoutCode] parsed from a `401` or `410` response.
 */
open class ForceLogoutInterceptor(
    private val serverErrorCodesFlow: PublishProcessor<Int>,
    private val forceLogoutDtoConverter: ForceLogoutParser,
    private val forceLogoutCodeFlow: PublishProcessor<ForceLogoutCode>,
) : Interceptor {

    /**
     * Parse the [ForceLogoutCode] code from the server's response body to a string.
     * If an invalid code that is not present in our domain [ForceLogoutCode] enum, an empty string will be
     * returned instead.
     */
    private fun parseForceLogoutCode(responseBody: ResponseBody) =
        forceLogoutDtoConverter.parseErrorCode(responseBody)
            .takeIf { it in ForceLogoutCode.values().map { item -> item.name } }
            ?: String.emptyString()

    override fun intercept(chain: Interceptor.Chain): Response {
        // The request is always sent. This interceptor only inspects the response and returns it
        // unchanged.
        val response = chain.proceed(chain.request())
        val responseCode = response.code

        // Server errors from 500 to 599 emit their status code, and all other codes emit nothing.
        when (responseCode) {
            // Only codes that match a ForceLogoutCode name reach valueOf, so it cannot throw.
            // Unknown codes become an empty string and emit nothing.
            401, 410 -> parseForceLogoutCode(response.peekBody(Long.MAX_VALUE))
                .takeIf { it.isNotEmpty() }
                ?.let(ForceLogoutCode::valueOf)
                ?.run { forceLogoutCodeFlow.onNext(this) }
            in 500..599 -> serverErrorCodesFlow.onNext(responseCode)
        }

        return response
    }
}
