package app.modules.factory

import app.repository.AuthRepository
import app.support.Logger
import rz.a0_2
import rz.b0_2
import rz.d0_2
import rz.e0_2
import rz.w_2
import rz.x_2

/**
 * Unlike AuthTokenInterceptor, this refuses to send a request that has no session token.
 */
class AnonymousAuthInterceptor(
    private var authRepository: ku.a_2<AuthRepository>,
) : w_2 {

    /** Builds a local 401 response for when the anonymous account's UUID for the x-authorization token is missing. */
    private fun anonymousAccountResponse(request: b0_2): d0_2 {
        val error = "Anonymous account's UUID for x-authorization token not present. " +
            "Did you forget to call 'POST /accounts/api/v2/account'?"
        Logger.error(32768, error)

        // The 401 is built locally and the chain is never called, so the request never reaches the
        // network.
        return d0_2.a_2()
            .g(401)
            .q(a0_2.HTTP_1_1)
            .n(error)
            .s(request)
            .b(e0_2.b.b("", x_2.e.a("text/plain")))
            .c()
    }

    override fun intercept(chain: w_2.a_2): d0_2 {
        val request = chain.e()

        val repo = authRepository.get()
        // Only a null session token short-circuits with the local 401; a blank token is still
        // sent.
        val xAuthToken = repo.getSessionToken() ?: return anonymousAccountResponse(request)
        val authHeaderToken = repo.getLoginId()

        val requestBuilder = request.h()
        // Authorization is added only for a non-empty login id, while x-authorization is always
        // set.
        if (authHeaderToken.isNotEmpty()) requestBuilder.f("Authorization", authHeaderToken)
        val requestWithHeaders = requestBuilder.f("x-authorization", xAuthToken)
            .h(request.g(), request.a())
            .b()

        return chain.c(requestWithHeaders)
    }
}
