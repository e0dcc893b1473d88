package com.valritor.pos

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valritor.pos.ui.AppUiState
import com.valritor.pos.ui.AppViewModel
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Rule
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkEnvironmentProviders
import standin.backend.BackendStandIn
import standin.square.SquareServer

/**
 * Base of the job tests: the app as it starts (MainActivity, the view model its factory makes)
 * against an in-process backend stand-in on loopback, with the pairing service and staging site
 * settings pointed at it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    val backend: BackendStandIn = BackendStandIn().start().also {
        System.setProperty("valritor.pairingServiceUrl", it.baseUrl + "api/device/activate")
        System.setProperty("valritor.stagingSiteUrl", it.baseUrl + "shop-stage/")
        System.setProperty(MobilePaymentsSdkEnvironmentProviders.SERVER_URL_PROPERTY, SquareServer.local.baseUrl)
    }
    val siteUrl: String get() = backend.baseUrl
    val stagingUrl: String get() = backend.baseUrl + "shop-stage/"

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /** On a failure, prints what the user was last told and what reached the backend. */
    @get:Rule
    val report = object : TestWatcher() {
        override fun failed(e: Throwable?, description: Description?) {
            println("error=${runCatching { state().error }.getOrNull()} message=${runCatching { state().message }.getOrNull()}")
            println("requests=${backend.requests()}")
        }
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * Logs in on the login screen, waits for the POS screen, then for the loads that login starts
     * (menu, payment setup, Square…) to finish, so that none clears or replaces what the test is told next.
     * Square's SDK answers login's authorization outside the view model's scope, so that answer is awaited too.
     */
    fun login(pin: String = MANAGER_PIN, site: String = siteUrl) {
        type("siteUrl", site)
        type("pin", pin)
        click("login")
        waitForTag("logout")
        waitFor { viewModel().viewModelScope.coroutineContext.job.children.count { it.isActive } <= 1 && !squareAuthorizing() } // the live sync loop alone
    }

    /** Whether the view model still waits for Square's SDK to answer its authorization. */
    private fun squareAuthorizing(): Boolean =
        AppViewModel::class.java.getDeclaredField("squareAuthorizationInFlight").apply { isAccessible = true }.getBoolean(viewModel())

    /** Scrolls each scroll container that holds the node (outer first), then the node, into view. */
    private fun scrollTo(tag: String) {
        val holders = compose.onAllNodes(hasScrollAction() and hasAnyDescendant(hasTestTag(tag)), useUnmergedTree = true)
        repeat(holders.fetchSemanticsNodes().size) { i -> runCatching { holders[i].performScrollTo() } }
        runCatching { tag(tag).performScrollTo() }
    }

    /** Types into a field (scrolled into view first), replacing its text. */
    fun type(tag: String, text: String) {
        compose.waitForIdle()
        scrollTo(tag)
        tag(tag).performTextReplacement(text)
        compose.waitForIdle()
    }

    /** Posts a JSON body to the backend's api.php?action=… as another device would; returns the answer. */
    fun postApi(action: String, json: String, site: String = siteUrl): String {
        val c = URL(site + "api.php?action=" + action).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    fun tag(tag: String): SemanticsNodeInteraction = compose.onNodeWithTag(tag, useUnmergedTree = true)

    fun click(tag: String) {
        compose.waitForIdle()
        waitFor { runCatching { tag(tag).assertIsEnabled() }.isSuccess }
        scrollTo(tag)
        tag(tag).performClick()
        compose.waitForIdle()
    }

    fun waitForTag(tag: String, timeoutMs: Long = 10_000) = compose.waitUntil(timeoutMs) {
        compose.onAllNodes(hasTestTag(tag), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    fun waitForText(text: String, timeoutMs: Long = 10_000, exact: Boolean = false) = compose.waitUntil(timeoutMs) {
        compose.onAllNodes(hasText(text, substring = !exact), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Waits until the view model's state satisfies the condition. */
    fun waitForState(timeoutMs: Long = 10_000, condition: (AppUiState) -> Boolean) = waitFor(timeoutMs) { condition(state()) }

    /**
     * Waits until the condition (e.g. on the stand-ins' records) holds, letting the main thread run
     * between checks: under Robolectric the test thread is the main thread, so coroutines resumed
     * on it only go on while it idles.
     */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) = compose.waitUntil(timeoutMs) {
        compose.waitForIdle()
        condition()
    }

    fun viewModel(): AppViewModel = ViewModelProvider(compose.activity, AppViewModel.factory(compose.activity))[AppViewModel::class.java]

    fun state(): AppUiState = viewModel().uiState.value

    companion object {
        const val MANAGER_PIN = "4821"
        const val SERVER_PIN = "2580"
    }
}

/** Draws a window (its decor [view]) into the PNG [file]. */
internal fun AndroidComposeTestRule<*, *>.drawToPng(view: View, file: File) {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    runOnUiThread { view.draw(Canvas(bitmap)) }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
