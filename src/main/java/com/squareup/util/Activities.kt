package com.squareup.util

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

object Activities {
  /** True while [activity] is started (visible) and not finishing. */
  @JvmStatic fun isRunning(activity: Activity): Boolean {
    if (activity.isFinishing || activity.isDestroyed) return false
    return (activity as? LifecycleOwner)?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.STARTED)
      ?: true
  }
}
