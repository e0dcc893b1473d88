/*
 * Runs a callback after the next rendered frame and ignores further requests until that callback
 * fires.
 */
package com.squareup.container

import papa.Choreographers

internal class RealOncePerFrameExecutor : OncePerFrameExecutor {

  private var scheduled = false

  override fun onFrameFinishedOnce(onFrameFinished: () -> Unit) {
    // Calls made while a callback is pending are dropped, not queued, so only the first callback
    // of the frame runs.
    if (!scheduled) {
      scheduled = true
      Choreographers.postOnFrameRendered {
        // The flag is cleared before the callback runs, so the callback itself can schedule work
        // for the next frame.
        scheduled = false
        onFrameFinished()
      }
    }
  }
}
