package app.splash.repository

import app.core.AppConfig

// Requests tokens using the client secret instead of a master token.
class TokensCoroutine(
    private val repository: SplashRepository
) {
    suspend operator fun invoke(): Any? {
        // No AmsMasterToken is sent here; only this request adds AmsClientSecret.
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsClientSecret", AppConfig.clientSecret)
        }
        return repository.api.getTokens(headers)
    }
}
