package com.squareup.growth.analytics.session

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.runningWorker

/**
 * A run function for scheduling a [SessionTrackingWorker], which never emits output.
 */
inline fun <reified W : SessionTrackingWorker, P, S, O> BaseRenderContext<P, S, O>.runningWorker(
  worker: W,
  key: String = ""
) = runningWorker(worker, key) { throw AssertionError("Worker<Nothing> emitted $it") }
