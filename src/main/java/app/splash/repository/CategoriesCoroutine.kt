/*
 * Calls api.getAllCategories with the default headers plus AmsMasterToken set to token, returning
 * the result untyped as Any?.
 */
package app.splash.repository

class CategoriesCoroutine(
    private val repository: SplashRepository,
    private val token: String
) {
    suspend operator fun invoke(): Any? {
        val headers = SplashRepository.defaultHeaders().apply {
            put("AmsMasterToken", token)
        }
        return repository.api.getAllCategories(headers)
    }
}
