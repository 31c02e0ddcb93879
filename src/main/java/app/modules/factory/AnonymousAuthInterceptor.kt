/*
 * Adds the session token as the x-authorization header to each outgoing request, and the login id
 * as Authorization when it is non-empty. When no session token exists, the chain is never called
 * and a locally built 401 response is returned instead.
 */
package app.modules.factory

import app.repository.AuthRepository
import app.support.Logger
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType

class AnonymousAuthInterceptor(
    private var authRepository: dagger.Lazy<AuthRepository>,
) : Interceptor {

    /** Builds a local 401 response for when the anonymous account's UUID for the x-authorization token is missing. */
    private fun anonymousAccountResponse(request: Request): Response {
        val error = "Anonymous account's UUID for x-authorization token not present. " +
            "Did you forget to call 'POST /accounts/api/v2/account'?"
        Logger.error(32768, error)

        return Response.Builder()
            .code(401)
            .protocol(Protocol.HTTP_1_1)
            .message(error)
            .request(request)
            .body("".toResponseBody("text/plain".toMediaType()))
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Resolving the Lazy repository inside intercept delays building it until the first
        // request passes through.
        val repo = authRepository.get()
        // A null session token returns early here, so the request is never sent over the network.
        val xAuthToken = repo.getSessionToken() ?: return anonymousAccountResponse(request)
        val authHeaderToken = repo.getLoginId()

        val requestBuilder = request.newBuilder()
        // An empty login id skips this call, so any Authorization header the request already had
        // stays as it was.
        if (authHeaderToken.isNotEmpty()) requestBuilder.header("Authorization", authHeaderToken)
        val requestWithHeaders = requestBuilder.header("x-authorization", xAuthToken)
            .method(request.method, request.body)
            .build()

        return chain.proceed(requestWithHeaders)
    }
}
