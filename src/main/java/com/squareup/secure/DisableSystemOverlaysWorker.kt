/*
 * Adds a render-context extension that runs an overlay-disabling worker under a fixed key, but
 * only on Android 12 and later.
 */
package com.squareup.secure

import android.os.Build
import com.squareup.util.ForegroundActivityProvider
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.runningWorker

/**
 * Passed as the worker key so every render refers to the same worker.
 */
val OVERLAY_WORKER_KEY = "disableSystemOverlays"

/**
 * Runs a [DisableSystemOverlaysWorker] on Android 12 (API 31) and above.
 */
fun <PropsT : Any, StateT : Any, OutputT : Any>
  BaseRenderContext<PropsT, StateT, OutputT>.runDisableSystemOverlaysWorker(
  foregroundActivityProvider: ForegroundActivityProvider
) {
  // On older versions no worker runs.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
    runningWorker(
      DisableSystemOverlaysWorker(
        foregroundActivityProvider
      ),
      OVERLAY_WORKER_KEY
    )
  }
}
