package com.valritor.pos.ui

import kotlinx.coroutines.delay

suspend fun AppViewModel.openSquareReaderSettingsAfterDelay() {
    // Waits 1.2 seconds; cancelling the caller during the wait skips opening.
    delay(1200)
    openSquareSettingsScreen()
}
