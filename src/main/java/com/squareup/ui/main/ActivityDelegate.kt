package com.squareup.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import mortar.MortarScope

/**
 * To be implemented by services whose lifecycle must be attached to an Activity.
 */
internal interface ActivityDelegate<T : AppCompatActivity> {
  /**
   * Attaches [activity] together with its [scope].
   *
   * [savedInstanceState] is available if any persisted objects need to be restored.
   */
  fun takeActivity(
    activity: T,
    scope: MortarScope,
    savedInstanceState: Bundle?
  )

  /** Releases the previously taken [activity]. */
  fun releaseActivity(activity: T)

  /** Called when the user interacts with the activity. */
  fun onUserInteraction() {}

  /** Called when a new intent is delivered to the activity. */
  fun onNewIntent(intent: Intent) {}

  /** Called when the activity's instance state is being saved. */
  fun onSaveInstanceState(outState: Bundle) {}

  /** Returns a saved deeplink intent, or null if there is no saved deeplink intent. */
  fun takePendingDeeplinkIntent(): Intent? = null
}
