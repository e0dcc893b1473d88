package com.squareup.secure

import android.os.Build
import androidx.annotation.RequiresApi
import com.squareup.util.ForegroundActivityProvider
import com.squareup.workflow1.LifecycleWorker

/**
 * Hides other apps' overlay windows over the foreground activity while it runs (so no overlay
 * can watch or fake a PIN pad), and shows them again when it stops.
 */
@RequiresApi(Build.VERSION_CODES.S)
class DisableSystemOverlaysWorker(
  private val foregroundActivityProvider: ForegroundActivityProvider
) : LifecycleWorker() {
  override fun onStarted() {
    foregroundActivityProvider.foregroundActivity()?.window?.setHideOverlayWindows(true)
  }

  override fun onStopped() {
    foregroundActivityProvider.foregroundActivity()?.window?.setHideOverlayWindows(false)
  }
}
