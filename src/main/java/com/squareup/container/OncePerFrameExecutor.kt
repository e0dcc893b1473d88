package com.squareup.container

/** Runs work once the current frame has been rendered, at most once a frame. */
interface OncePerFrameExecutor {
  /** Runs [onFrameFinished] after the current frame; calls while one is pending are dropped. */
  fun onFrameFinishedOnce(onFrameFinished: () -> Unit)
}
