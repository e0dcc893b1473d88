package com.squareup.fullscreen

import android.view.Window

/** Keeps the windows that it monitors (each dialog's) in the app's full-screen mode. */
interface FullScreenManager {
  fun monitorWindow(window: Window)
}
