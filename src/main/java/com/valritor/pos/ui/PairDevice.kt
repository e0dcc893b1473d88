package com.valritor.pos.ui

import com.valritor.pos.repo.PosRepository

internal suspend fun AppViewModel.pairDevice(code: String) {
    // Non-digits are dropped and only the first six digits are kept, so "123-456" becomes "123456"
    // and "1234567" becomes "123456".
    val clean = code.filter { it.isDigit() }.take(6)
    if (clean.length != 6) {
        _uiState.value = _uiState.value.copy(error = "Enter the 6-digit pairing code")
        return
    }

    _uiState.value = _uiState.value.copy(busy = true, error = null)
    runCatching { pairingClient.activate(clean) }
        .onSuccess { activation ->
            val normalized = PosRepository.normalizeBaseUrl(activation.tenantUrl)
            // Credentials and the normalized URL are persisted before the repository is rebuilt,
            // so the stored URL matches the one the new repo uses.
            deviceStore.save(activation.deviceToken, normalized, activation.tenantSlug, activation.deviceId)
            saveSiteUrl(normalized)
            repo = PosRepository.create(normalized, activation.deviceToken)
            _uiState.value = _uiState.value.copy(
                busy = false,
                paired = true,
                error = null,
                siteUrl = normalized,
            )
            // Runs only after pairing succeeds and the new repo is in place.
            loadRestaurantBrand()
        }
        .onFailure {
            _uiState.value = _uiState.value.copy(busy = false, error = it.message ?: "Pairing failed")
        }
}
