package com.valritor.pos

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import com.valritor.pos.ui.AppUiState
import com.valritor.pos.ui.AppViewModel
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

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
    }
    val siteUrl: String get() = backend.baseUrl
    val stagingUrl: String get() = backend.baseUrl + "shop-stage/"

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stopBackend() = backend.stop()

    /** Logs in on the login screen and waits for the POS screen. */
    fun login(pin: String = MANAGER_PIN, site: String = siteUrl) {
        tag("siteUrl").performTextReplacement(site)
        tag("pin").performTextReplacement(pin)
        click("login")
        waitForTag("logout")
    }

    fun tag(tag: String): SemanticsNodeInteraction = compose.onNodeWithTag(tag, useUnmergedTree = true)

    fun click(tag: String) {
        compose.waitForIdle()
        runCatching { tag(tag).performScrollTo() }
        tag(tag).performClick()
        compose.waitForIdle()
    }

    fun waitForTag(tag: String, timeoutMs: Long = 10_000) = compose.waitUntil(timeoutMs) {
        compose.onAllNodes(hasTestTag(tag), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    fun waitForText(text: String, timeoutMs: Long = 10_000) = compose.waitUntil(timeoutMs) {
        compose.onAllNodes(hasText(text, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Waits until the view model's state satisfies the condition. */
    fun waitForState(timeoutMs: Long = 10_000, condition: (AppUiState) -> Boolean) =
        compose.waitUntil(timeoutMs) { condition(state()) }

    fun state(): AppUiState =
        ViewModelProvider(compose.activity, AppViewModel.factory(compose.activity))[AppViewModel::class.java].uiState.value

    companion object {
        const val MANAGER_PIN = "4821"
        const val SERVER_PIN = "2580"
    }
}
