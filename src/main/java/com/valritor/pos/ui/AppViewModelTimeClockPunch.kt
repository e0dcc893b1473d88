package com.valritor.pos.ui

import com.valritor.pos.repo.PosRepository

internal suspend fun AppViewModel.timeClockPunch(pin: String, siteUrl: String, type: String) {
    if (pin.isBlank()) {
        _uiState.value = _uiState.value.copy(statusMessage = "Enter PIN for clock in/out")
        return
    }
    // A non-blank site URL rebuilds repo with the stored token before punching; a blank one keeps
    // the current repo.
    if (siteUrl.isNotBlank()) {
        val normalizedSiteUrl = PosRepository.normalizeBaseUrl(siteUrl)
        repo = PosRepository.create(normalizedSiteUrl, deviceStore.token())
        _uiState.value = _uiState.value.copy(siteUrl = normalizedSiteUrl)
    }
    _uiState.value = _uiState.value.copy(isBusy = true, statusMessage = null)
    // Any exception from the punch is shown as status; isBusy is cleared on both paths.
    runCatching {
        repo.timeClockPunch(pin, type)
    }.onSuccess { message ->
        _uiState.value = _uiState.value.copy(isBusy = false, statusMessage = message)
    }.onFailure { e ->
        _uiState.value = _uiState.value.copy(
            isBusy = false,
            statusMessage = "Time clock error: ${e.message ?: e}",
        )
    }
}
