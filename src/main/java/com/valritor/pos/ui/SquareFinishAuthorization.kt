package com.valritor.pos.ui

import kotlinx.coroutines.delay

internal suspend fun AppViewModel.squareFinishAuthorization(
    readyMessage: String,
    callbacks: List<() -> Unit>,
) {
    delay(1800)
    _uiState.value = _uiState.value.copy(statusMessage = readyMessage, isBusy = false)
    // Each callback runs inside runCatching, so one that throws doesn't stop the rest.
    callbacks.forEach { runCatching { it() } }
}
