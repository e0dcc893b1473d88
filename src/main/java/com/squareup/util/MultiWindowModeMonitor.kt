package com.squareup.util

import kotlinx.coroutines.flow.Flow

/** Whether this app's screen is shown in multi-window mode (split screen, freeform, picture-in-picture). */
interface MultiWindowModeMonitor {
  fun getMultiWindowModeState(): Flow<Boolean>
}
