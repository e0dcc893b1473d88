package com.valritor.pos.ui

internal suspend fun AppViewModel.pairPoynt(ip: String, pairCode: String, port: Int) {
    if (ip.isBlank()) {
        _uiState.value = _uiState.value.copy(error = "Enter Poynt IP")
        return
    }
    if (pairCode.isBlank()) {
        _uiState.value = _uiState.value.copy(error = "Enter pairing code from POS Bridge")
        return
    }
    // The error field doubles as the status line here, showing progress and the success message as
    // well as failures.
    _uiState.value = _uiState.value.copy(busy = true, error = "Pairing Poynt...")
    val result = poynt.pair(ip, pairCode, port)
    // The raw response is cut to 180 characters to keep the message short.
    _uiState.value = _uiState.value.copy(
        busy = false,
        error = if (result.success) {
            "Poynt paired OK. Now press PAY."
        } else {
            "Poynt pair failed: ${result.message} ${result.raw.take(180)}"
        },
    )
}
