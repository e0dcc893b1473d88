/*
 * Reports the app's created, foreground and resumed activities, both as direct queries and as
 * StateFlows; isInForeground is true whenever foregroundActivity returns non-null.
 */
package com.squareup.util

import android.app.Activity
import java.util.Optional
import kotlinx.coroutines.flow.StateFlow

interface ForegroundActivityProvider {
  val activityCreatedCount: Int
  fun createdActivity(): Activity
  fun createdActivityOrNull(): Activity?
  fun foregroundActivity(): Activity?
  fun foregroundActivityName(): String?
  fun latestCreatedActivity(): StateFlow<Optional<Activity>>
  val isActivityResumed: StateFlow<Boolean>
  fun isInForeground() = foregroundActivity() != null
  fun resumedActivity(): StateFlow<Optional<Activity>>
}
