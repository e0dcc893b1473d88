/*
 * Maps a StateFlow of resumed state onto lifecycle callbacks: run calls onStarted, then onResumed
 * or onBackgrounded for each collected value, and emits nothing.
 */
package com.squareup.growth.analytics.session

import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * SessionTrackingWorker helps bind to the activity lifecycle.
 */
abstract class SessionTrackingWorker : Worker<Nothing> {
  protected abstract fun isActivityResumed(): StateFlow<Boolean>

  protected abstract fun onStarted()
  protected abstract fun onResumed()
  protected abstract fun onBackgrounded()
  protected abstract fun onFinished()

  override fun run(): Flow<Nothing> = flow {
    onStarted()
    // A StateFlow collect never completes normally, so onFinished runs only when the worker's
    // coroutine is cancelled or a callback throws.
    try {
      isActivityResumed().collect { isResumed ->
        if (isResumed) {
          onResumed()
        } else {
          onBackgrounded()
        }
      }
    } finally {
      onFinished()
    }
  }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean {
    return super.doesSameWorkAs(otherWorker)
  }
}
