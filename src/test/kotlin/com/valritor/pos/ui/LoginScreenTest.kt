package com.valritor.pos.ui

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.valritor.pos.ui.login.LoginScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun pinAndLogInSendLoginWithPin() {
        val sent = mutableListOf<AppAction>()
        compose.setContent { LoginScreen(uiState = AppUiState(siteUrl = "http://127.0.0.1:1/"), onAction = { sent += it }) }
        compose.onNodeWithTag("pin").performTextInput("1234")
        compose.onNodeWithTag("login").performClick()
        assertEquals(listOf<AppAction>(AppAction.LoginWithPin("1234", "http://127.0.0.1:1/")), sent)
    }
}
