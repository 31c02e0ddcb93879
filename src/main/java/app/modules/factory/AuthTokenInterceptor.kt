/*
 * Adds auth headers read from the repository to each request and always forwards it, even when
 * both values are missing.
 */
package app.modules.factory

import app.repository.AuthRepository
import okhttp3.Response
import okhttp3.Interceptor

/** An interceptor that adds the session token and login id authorization headers, when present, to every request. */
class AuthTokenInterceptor(private var authRepository: dagger.Lazy<AuthRepository>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()

        val sessionToken: String?
        val loginId: String

        authRepository.get().run {
            sessionToken = getSessionToken()
            loginId = getLoginId()
        }

        // Blank tokens are skipped as well as null ones, so a whitespace-only token is never sent.
        if (!sessionToken.isNullOrBlank()) {
            requestBuilder.header("x-authorization", sessionToken!!)
        }

        // Only emptiness is checked here, so a whitespace-only login id is still sent.
        if (loginId.isNotEmpty()) {
            requestBuilder.header("Authorization", loginId)
        }

        val requestWithHeaders = requestBuilder.method(request.method, request.body).build()
        return chain.proceed(requestWithHeaders)
    }
}
