package com.squareup.ui.utils.thread

import android.os.Handler
import android.os.Looper

/** A handler that runs its messages on the main thread. */
class MainHandler : Handler(Looper.getMainLooper()) {

  /** Runs [block] now when called on the main thread, else posts it there. */
  fun runOnMainThread(block: () -> Unit) {
    if (Looper.myLooper() == looper) block() else post(block)
  }
}
