/*
 * Checks the request that each repository coroutine sends to a MockWebServer answering {"ok":1}.
 * call() queues that reply, runs the block, and checks the parsed result. It then hands back the
 * recorded request so path and headers can be asserted. AppConfig is global: stop resets demoMode,
 * but clientId and clientSecret stay as a test left them.
 */
package app

import app.core.AppConfig
import app.splash.repository.*
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.*
import org.junit.*
import org.junit.Assert.*

class SplashRepositoryTest {
    private val server = MockWebServer()
    // The server's root URL ends in "/", as Retrofit requires.
    private val repo = repository(server.url("/").toString())

    @After fun stop() { server.shutdown(); AppConfig.demoMode = false }

    private fun call(block: suspend () -> Any?): RecordedRequest {
        server.enqueue(MockResponse().setBody("""{"ok":1}"""))
        // Gson reads JSON numbers as Double, so 1 becomes 1.0.
        assertEquals(mapOf("ok" to 1.0), runBlocking { block() })
        // Each call queues one reply and takes one request, so they pair up in order.
        return server.takeRequest()
    }

    @Test fun eachCallReachesItsPathWithTheMasterToken() {
        mapOf<String, suspend () -> Any?>(
            "/init" to { InitApiCoroutine(repo, "t")() },
            "/settings" to { SettingsCoroutine(repo, "t")() },
            "/categories" to { CategoriesCoroutine(repo, "t")() },
            "/pages" to { PagesCoroutine(repo, "t")() },
            "/pages?slug=about" to { PageBySlugCoroutine(repo, "t", "about")() },
            "/posts/2" to { PostByIdCoroutine(repo, "t", "2")() },
            "/posts?categories=2" to { AllPostsQueryCoroutine(repo, "t", mapOf("categories" to "2"))() },
            "/tags?name=weather" to { AllTagsQueryCoroutine(repo, "t", mapOf("name" to "weather"))() },
            "/tags?q=foot" to { AllTagsSearchCoroutine(repo, "t", mapOf("q" to "foot"))() },
        ).forEach { (path, block) ->
            val request = call(block)
            // The recorded path includes the query, e.g. "/tags?q=foot" for the map q=foot.
            assertEquals(path, request.path)
            // Every call except "tokens" sends the token argument as AmsMasterToken.
            assertEquals("t", request.getHeader("AmsMasterToken"))
        }
    }

    @Test fun tokensSendTheClientSecretAndNoMasterToken() {
        AppConfig.clientSecret = "secret"
        val request = call { TokensCoroutine(repo)() }
        assertEquals("/tokens", request.path)
        assertEquals("secret", request.getHeader("AmsClientSecret"))
        // The tokens call carries the client secret instead of a master token.
        assertNull(request.getHeader("AmsMasterToken"))
    }

    @Test fun defaultHeadersOnEveryCallAndDemoTokenOnlyInDemoMode() {
        AppConfig.clientId = "client"
        val first = call { TokensCoroutine(repo)() }
        assertEquals("client", first.getHeader("AmsClientID"))
        // UDID is generated once per JVM, so every request carries the same value.
        assertEquals(AppConfig.udid, first.getHeader("UDID"))
        assertEquals("android", first.getHeader("X-App-Device-Type"))
        // The demo header is absent while demoMode is false.
        assertNull(first.getHeader("X-App-Demo-Token"))
        AppConfig.demoMode = true
        val next = call { InitApiCoroutine(repo, "t")() }
        assertEquals("YOUR_DEMO_TOKEN", next.getHeader("X-App-Demo-Token"))
        // Only the tokens call sends the client secret, even after clientSecret was set by another
        // test.
        assertNull(next.getHeader("AmsClientSecret"))
    }
}
