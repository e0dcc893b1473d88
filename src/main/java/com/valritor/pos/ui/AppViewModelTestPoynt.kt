package com.valritor.pos.ui

internal suspend fun AppViewModel.testPoynt(ip: String, port: Int, pairKey: String) {
    // A blank IP returns before isBusy is set, so no busy state is left behind.
    if (ip.isBlank()) {
        _uiState.value = _uiState.value.copy(statusMessage = "Enter Poynt IP")
        return
    }
    _uiState.value = _uiState.value.copy(isBusy = true, statusMessage = "Testing Poynt...")
    val result = poynt.test(ip, port, pairKey)
    // On failure, only the first 160 characters of the raw reply follow the message.
    _uiState.value = _uiState.value.copy(
        isBusy = false,
        statusMessage = if (result.success) "Poynt test OK: ${result.message}" else "Poynt test failed: ${result.message} ${result.raw.take(160)}",
    )
}
