/*
 * Hands out the app's WorkManager, turning the IllegalStateException that WorkManager.getInstance
 * throws when WorkManager is not initialized into a logged error and a null result.
 */
package com.squareup.backgroundworker

import android.app.Application
import androidx.work.WorkManager
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealWorkManagerProvider(
  private val appContext: Application,
  private val metronLogger: MetronLogger,
) : WorkManagerProvider {
  override fun getWorkManagerInstance(): WorkManager? {
    return try {
      WorkManager.getInstance(appContext)
    } catch (exception: IllegalStateException) {
      metronLogger.error(
        exception,
        Team.FOUNDATION,
        "Expected WorkManager to be initialized and it was not."
      )
      // Callers must treat null as meaning WorkManager is unavailable.
      null
    }
  }
}
