/*
 * Tests the consent view while it is hosted by hostConsent. Each test composes the view with
 * shared data, runs its body, then cancels the recomposer. Standard output is captured into a
 * buffer so printed() can return what a block logs.
 */
package app

import androidx.compose.runtime.snapshots.Snapshot
import app.consent.ui.*
import com.appmysite.baselibrary.consentview.AMSConsentComposeView
import kotlinx.coroutines.*
import java.io.*
import org.junit.*
import org.junit.Assert.*

class ConsentTest {
    private var calls = ""
    private val callbacks = object : ConsentCallbacks {
        override fun onAccept() { calls += "accept" }
        override fun onReject() { calls += "reject" }
    }
    private val view = AMSConsentComposeView()
    private val data = ConsentData("old")
    private val out = ByteArrayOutputStream()
    // The swap happens when the instance is built. JUnit builds one instance per test, and restore
    // undoes the swap after each test.
    private val stdout = System.out.also { System.setOut(PrintStream(out)) }

    @After fun restore() = System.setOut(stdout)

    // The reset drops earlier output, so only the block's output is returned.
    private inline fun printed(block: () -> Unit): String { out.reset(); block(); return "$out" }

    private fun composed(block: suspend () -> Unit) = runBlocking {
        hostConsent(view, data)
        block()
        coroutineContext.cancelChildren()
    }

    @Test fun acceptLogsThenCallsOnAccept() = composed {
        view.n = callbacks
        assertEquals("onAcceptClick: yes\n", printed { view.acceptButton!!() })
        assertEquals("accept", calls)
        view.n = null
        // The log line is still expected after the callbacks are cleared.
        assertEquals("onAcceptClick: yes\n", printed { view.acceptButton!!() })
    }

    @Test fun rejectCallsOnRejectAndWithoutCallbacksDoesNothing() = composed {
        // With n null, reject prints nothing and records no call.
        assertEquals("", printed { view.rejectButton!!() })
        view.n = callbacks
        view.rejectButton!!()
        assertEquals("reject", calls)
    }

    @Test fun newConsentTextRecomposesThroughTheWrapper() = composed {
        val button = view.acceptButton
        val shown = printed {
            data.text = "new"
            Snapshot.sendApplyNotifications()
            yield()
        }
        assertEquals("Consent: new [Accept] [Reject]\n", shown)
        // Recomposition assigns fresh click actions, so the old reference no longer matches.
        assertNotSame(button, view.acceptButton)
    }
}
