package com.valritor.pos

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.assertIsDisplayed
import java.io.File
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import standin.backend.BackendStandIn

/**
 * The app's start command: MainActivity comes up on the login screen. The site URL is
 * the setting valritor.siteUrl, else a backend stand-in started here; what the first screen shows
 * is written under target/app-start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    private val backend = if (System.getProperty("valritor.siteUrl").isNullOrBlank()) BackendStandIn().start() else null
    private val siteUrl = System.getProperty("valritor.siteUrl")?.takeIf { it.isNotBlank() } ?: backend!!.baseUrl

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() { backend?.stop() }

    @Test
    fun startsOnTheLoginScreen() {
        compose.onNodeWithTag("pin").assertIsDisplayed()
        compose.onNodeWithTag("login").assertIsDisplayed()
        compose.onNodeWithTag("siteUrl").performTextReplacement(siteUrl)
        compose.waitForIdle()

        val dir = File("target/app-start").apply { mkdirs() }
        File(dir, "semantics.txt").writeText(compose.onRoot(useUnmergedTree = true).printToString())
        compose.drawToPng(compose.activity.window.decorView, File(dir, "screen.png"))
    }
}
