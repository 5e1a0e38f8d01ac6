/*
 * Passes slug to api.getPages together with the default headers and token as AmsMasterToken,
 * returning the result as Any? from a suspend call.
 */
package app.splash.repository

class PageBySlugCoroutine(
    private val repository: SplashRepository,
    private val token: String,
    private val slug: String
) {
    suspend operator fun invoke(): Any? {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        return repository.api.getPages(headers, slug)
    }
}
