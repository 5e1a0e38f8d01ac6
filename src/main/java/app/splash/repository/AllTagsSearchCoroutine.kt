/*
 * Calls api.getAllTagsSearch from a coroutine, passing queryParams and the default headers
 * extended with token as AmsMasterToken; returns Any?.
 */
package app.splash.repository

class AllTagsSearchCoroutine(
    private val repository: SplashRepository,
    private val token: String,
    private val queryParams: Map<String, String>
) {
    suspend operator fun invoke(): Any? {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        return repository.api.getAllTagsSearch(headers, queryParams)
    }
}
