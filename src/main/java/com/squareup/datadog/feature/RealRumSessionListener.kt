package com.squareup.datadog.feature

import com.datadog.android.rum.RumSessionListener
import com.squareup.crash.Breadcrumb
import dev.zacsweers.metro.Inject

/** Leaves a crash breadcrumb naming each new RUM session, so a crash can be matched to it. */
@Inject
internal class RealRumSessionListener : RumSessionListener {
  override fun onSessionStarted(sessionId: String, isDiscarded: Boolean) {
    Breadcrumb.drop(
      "Datadog RUM session started",
      mapOf("session_id" to sessionId, "discarded" to isDiscarded.toString()),
    )
  }
}
