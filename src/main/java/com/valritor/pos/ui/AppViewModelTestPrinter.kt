package com.valritor.pos.ui

import com.valritor.pos.printer.StarMcp30Printer

internal suspend fun AppViewModel.testPrinter(ip: String) {
    // isBlank also rejects whitespace-only input, so the trimmed IP below is never empty.
    if (ip.isBlank()) {
        _uiState.value = _uiState.value.copy(statusMessage = "Enter a printer IP first")
        return
    }
    // Clears any earlier status so an old result isn't shown during the test.
    _uiState.value = _uiState.value.copy(isBusy = true, statusMessage = null)
    val result = StarMcp30Printer.printTest(appContext, ip.trim())
    _uiState.value = _uiState.value.copy(
        isBusy = false,
        statusMessage = result.fold(
            onSuccess = { "Test print sent to ${ip.trim()}" },
            onFailure = { "Printer test failed: ${it.message ?: it}" },
        ),
    )
}
