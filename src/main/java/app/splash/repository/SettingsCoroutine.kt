/*
 * Suspending call to api.getSettings with the default headers plus token as AmsMasterToken,
 * returning the response as Any?.
 */
package app.splash.repository

class SettingsCoroutine(
    private val repository: SplashRepository,
    private val token: String
) {
    suspend operator fun invoke(): Any? {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        return repository.api.getSettings(headers)
    }
}
