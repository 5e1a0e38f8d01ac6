/*
 * Runs a console client. It builds the repository, hosts the consent content in a bare
 * composition, then reads commands from stdin in a loop. Each command presses a consent button,
 * changes the consent text, or runs one repository coroutine with the token that "tokens" last
 * returned. Non-Unit results are printed. When input ends, the recomposer is cancelled so
 * runBlocking can return.
 */
package app

import androidx.compose.runtime.*
import androidx.compose.runtime.snapshots.Snapshot
import api.ApiService
import app.consent.ui.*
import app.splash.repository.*
import com.appmysite.baselibrary.consentview.AMSConsentComposeView
import kotlinx.coroutines.*
import retrofit2.*
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.system.exitProcess

/**
 * Retrofit rejects a baseUrl whose path does not end in "/".
 */
fun repository(baseUrl: String) = SplashRepository(
    Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        .create(ApiService::class.java)
)

// Runs each frame at once.
object ImmediateClock : MonotonicFrameClock {
    // onFrame runs right away, so recomposition never waits for a display frame.
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = onFrame(System.nanoTime())
}

// Composes the consent content; the recomposer starts first, so a change recomposes through its restart scope.
suspend fun CoroutineScope.hostConsent(view: AMSConsentComposeView, data: ConsentData) {
    // The recomposer shares this scope's job, so cancelling the scope's children stops it.
    val recomposer = Recomposer(coroutineContext)
    // runRecomposeAndApplyChanges needs a frame clock in its context, which ImmediateClock
    // supplies.
    launch(ImmediateClock) { recomposer.runRecomposeAndApplyChanges() }
    yield()
    // The consent view holds no nodes.
    Composition(object : AbstractApplier<Unit>(Unit) {
        override fun insertTopDown(index: Int, instance: Unit) {}
        override fun insertBottomUp(index: Int, instance: Unit) {}
        override fun remove(index: Int, count: Int) {}
        override fun move(from: Int, to: Int, count: Int) {}
        override fun onClear() {}
    }, recomposer).setContent { AMSConsentComposeView.a(view, data, currentComposer, 0) }
}

/**
 * The first argument is the base URL; with no arguments the client uses the localhost default.
 */
fun main(args: Array<String>) = runBlocking {
    val repo = repository(args.firstOrNull() ?: "http://localhost:3000/")
    val view = AMSConsentComposeView().apply {
        n = object : ConsentCallbacks {
            override fun onAccept() = println("Consent accepted")
            // exitProcess ends the whole JVM, so rejecting ends the session.
            override fun onReject() { println("Consent rejected"); exitProcess(0) }
        }
    }
    val data = ConsentData("We use cookies to personalise content.")
    hostConsent(view, data)
    // Until "tokens" succeeds, every other call sends an empty master token.
    var token = ""
    while (true) {
        print("> ")
        // End of input breaks the loop. An empty line gives [""], which falls to "Unknown
        // command".
        val words = (readLine() ?: break).trim().split(" ")
        val rest = words.drop(1).joinToString(" ")
        // For example, "name=weather q=foot" gives {name=weather, q=foot}. A word without "=" maps
        // to itself, and a repeated key keeps its last value.
        val params = words.drop(1).associate { it.substringBefore('=') to it.substringAfter('=') }
        try {
            // Button presses give Unit or null, so they print nothing. Only responses and "Unknown
            // command" print.
            when (words[0]) {
                "accept" -> view.acceptButton?.invoke()
                "reject" -> view.rejectButton?.invoke()
                "consent" -> {
                    data.text = rest
                    // The write is only recorded in the global snapshot until this call. The
                    // recomposer is notified here and recomposes during yield.
                    Snapshot.sendApplyNotifications()
                    yield()
                }
                "tokens" -> TokensCoroutine(repo)().also { token = (it as? Map<*, *>)?.get("token") as? String ?: token }
                "init" -> InitApiCoroutine(repo, token)()
                "settings" -> SettingsCoroutine(repo, token)()
                "categories" -> CategoriesCoroutine(repo, token)()
                "pages" -> PagesCoroutine(repo, token)()
                "page" -> PageBySlugCoroutine(repo, token, rest)()
                "post" -> PostByIdCoroutine(repo, token, rest)()
                "posts" -> AllPostsQueryCoroutine(repo, token, params)()
                "tags" -> AllTagsQueryCoroutine(repo, token, params)()
                "search" -> AllTagsSearchCoroutine(repo, token, params)()
                else -> "Unknown command"
            }?.let { if (it != Unit) println(it) }
        } catch (e: HttpException) {
            // Only HTTP error statuses are caught. Any other exception leaves the loop and ends
            // main.
            println(e.message)
        }
    }
    // Without this, runBlocking waits forever on the recompose loop.
    coroutineContext.cancelChildren()
}
