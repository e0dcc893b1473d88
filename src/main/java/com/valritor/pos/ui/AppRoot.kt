package com.valritor.pos.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import com.valritor.pos.ui.kds.KdsScreen
import com.valritor.pos.ui.login.LoginScreen
import com.valritor.pos.ui.pos.PosScreen

@Composable
fun AppRoot(viewModel: AppViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    // Keeps the POS screen's saved entries (the Poynt bridge settings) while the kitchen display is
    // shown; they go at log out, as before.
    val saved = rememberSaveableStateHolder()
    LaunchedEffect(uiState.isLoggedIn) { if (!uiState.isLoggedIn) saved.removeState("pos") }

    // The collected state recomposes here, switching screens whenever uiState.screen changes.
    when (uiState.screen) {
        // Every screen sends actions to the same view-model handler.
        Screen.Login -> LoginScreen(
            uiState = uiState,
            onAction = viewModel::onAction
        )
        Screen.Pos -> saved.SaveableStateProvider("pos") {
            PosScreen(
                uiState = uiState,
                onAction = viewModel::onAction
            )
        }
        Screen.Kds -> KdsScreen(
            uiState = uiState,
            onAction = viewModel::onAction
        )
    }
}
