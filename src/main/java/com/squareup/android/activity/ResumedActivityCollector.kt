/*
 * Mirrors each emitted resumed-activity value into the listener's boolean flag, which is true
 * exactly when an activity is present.
 */
package com.squareup.android.activity

import android.app.Activity
import java.util.Optional
import kotlinx.coroutines.flow.FlowCollector

/** Keep [ActivityListener] in sync with the collected flow */
internal class ResumedActivityCollector(
  private val activityListener: ActivityListener
) : FlowCollector<Optional<Activity>> {
  override suspend fun emit(value: Optional<Activity>) {
    activityListener.activityIsResumed.value = value.isPresent
  }
}
