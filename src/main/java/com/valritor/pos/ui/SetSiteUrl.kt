package com.valritor.pos.ui

import com.valritor.pos.repo.PosRepository

internal suspend fun AppViewModel.setSiteUrl(siteUrl: String) {
    val normalized = PosRepository.normalizeBaseUrl(siteUrl)
    // The URL is shown in the UI before the server has answered.
    _uiState.value = _uiState.value.copy(busy = true, siteUrl = normalized, error = null)
    // The repo is replaced before the check, so it still points at the new URL if the fetch fails.
    repo = PosRepository.create(normalized, deviceStore.token())
    runCatching {
        repo.getPrinterSettings()
    }.onSuccess { settings ->
        saveSiteUrl(normalized)
        _uiState.value = _uiState.value.copy(
            busy = false,
            error = null,
            restaurantName = settings.businessName.ifBlank { "Restaurant POS" },
        )
    }.onFailure { throwable ->
        _uiState.value = _uiState.value.copy(
            busy = false,
            error = "Site setup error: ${throwable.message ?: throwable.toString()}",
        )
    }
}
