/*
 * Suspending call to api.getAllTagsQuery with queryParams; the headers are the defaults plus token
 * as AmsMasterToken, and the result comes back as Any?.
 */
package app.splash.repository

class AllTagsQueryCoroutine(
    private val repository: SplashRepository,
    private val token: String,
    private val queryParams: Map<String, String>
) {
    suspend operator fun invoke(): Any? {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        return repository.api.getAllTagsQuery(headers, queryParams)
    }
}
