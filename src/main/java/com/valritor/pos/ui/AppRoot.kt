package com.valritor.pos.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.valritor.pos.ui.kds.KdsScreen
import com.valritor.pos.ui.login.LoginScreen
import com.valritor.pos.ui.pos.PosScreen

@Composable
fun AppRoot(viewModel: AppViewModel) {
    val uiState by viewModel.uiState.collectAsState()

    // The collected state recomposes here, switching screens whenever uiState.screen changes.
    when (uiState.screen) {
        // Every screen sends actions to the same view-model handler.
        Screen.Login -> LoginScreen(
            uiState = uiState,
            onAction = viewModel::onAction
        )
        Screen.Pos -> PosScreen(
            uiState = uiState,
            onAction = viewModel::onAction
        )
        Screen.Kds -> KdsScreen(
            uiState = uiState,
            onAction = viewModel::onAction
        )
    }
}
