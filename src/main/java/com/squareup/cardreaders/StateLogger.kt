package com.squareup.cardreaders

import logcat.logcat

/**
 * Logs the state a workflow renders in, once each time it changes, under the workflow's [tag]
 * (its name, and the reader and connection it works for).
 */
class StateLogger(private val tag: String) {
  private var lastState: Any? = null

  fun onRendered(state: Any?) {
    if (state == lastState) return
    lastState = state
    logcat(tag) { "rendering in $state" }
  }
}
