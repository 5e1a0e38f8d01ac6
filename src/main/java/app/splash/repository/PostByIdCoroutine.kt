/*
 * Passes postId to api.getPost with the default headers plus AmsMasterToken set to token,
 * returning the raw result as Any?; must run inside a coroutine.
 */
package app.splash.repository

class PostByIdCoroutine(
    private val repository: SplashRepository,
    private val token: String,
    private val postId: String
) {
    suspend operator fun invoke(): Any? {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        return repository.api.getPost(headers, postId)
    }
}
