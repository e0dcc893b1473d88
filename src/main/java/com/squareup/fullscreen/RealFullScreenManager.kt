package com.squareup.fullscreen

import android.app.Activity
import android.content.ContextWrapper
import android.view.Window
import android.view.WindowManager
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

/**
 * The app's [FullScreenManager]: a monitored window (a dialog's) takes the full-screen flag of the
 * activity it opens over, so a dialog doesn't bring back the status bar that the activity hides.
 */
@ContributesBinding(AppScope::class)
@Inject
class RealFullScreenManager : FullScreenManager {
  override fun monitorWindow(window: Window) {
    val activity = generateSequence(window.context) { (it as? ContextWrapper)?.baseContext }
      .filterIsInstance<Activity>()
      .firstOrNull() ?: return
    if (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0) {
      window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
  }
}
