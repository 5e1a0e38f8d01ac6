/*
 * Suspending call to api.getInitApi using the default headers plus token under AmsMasterToken; the
 * response is returned as Any?.
 */
package app.splash.repository

class InitApiCoroutine(
    private val repository: SplashRepository,
    private val token: String
) {
    suspend operator fun invoke(): Any? {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        return repository.api.getInitApi(headers)
    }
}
