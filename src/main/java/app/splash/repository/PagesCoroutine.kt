/*
 * Calls api.getAllPages from a coroutine with the default headers plus token under AmsMasterToken,
 * returning the result untyped.
 */
package app.splash.repository

class PagesCoroutine(
    private val repository: SplashRepository,
    private val token: String
) {
    suspend operator fun invoke(): Any? {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        return repository.api.getAllPages(headers)
    }
}
