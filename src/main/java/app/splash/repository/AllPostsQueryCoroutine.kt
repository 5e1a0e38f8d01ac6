/*
 * Suspending call to api.getAllPostsQuery with queryParams, sending the default headers plus token
 * under AmsMasterToken, and returning the result untyped as Any?.
 */
package app.splash.repository

class AllPostsQueryCoroutine(
    private val repository: SplashRepository,
    private val token: String,
    private val queryParams: Map<String, String>
) {
    suspend operator fun invoke(): Any? {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        return repository.api.getAllPostsQuery(headers, queryParams)
    }
}
