package com.valritor.pos.ui

internal suspend fun AppViewModel.sendCartOrderSplit(splitOrderId: Int) {
    // Failures are ignored, so activeSplit keeps its previous value.
    runCatching {
        repo.getSplitChecks(splitOrderId)
    }.onSuccess { splits ->
        _uiState.value = _uiState.value.copy(
            activeSplit = splits,
        )
    }
}
