package com.squareup.sqldelight

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.res.Resources
import io.reactivex.Scheduler
import kotlin.coroutines.CoroutineContext

interface DatabaseDispatcherFactory {
  fun create(
      databaseThreadName: String,
      writeAheadLoggingEnabled: Boolean = true,
      existingContext: CoroutineContext? = null,
      existingScheduler: Scheduler? = null,
  ): DatabaseDispatchers

  companion object {

    /**
     * Returns whether write-ahead logging can be enabled, which is the case when the device is not
     * a low-RAM device.
     */
    fun canEnableWriteAheadLogging(application: Application): Boolean {
      // Low-RAM devices report false here, so write-ahead logging stays off on them.
      val activityManager =
          application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
      return !activityManager.isLowRamDevice
    }

    /**
     * Gets the recommended connection pool size from the system resources (at least 2),
     * or 2 in case it is not available.
     */
    fun connectionPoolSize(): Int {
      val resources = Resources.getSystem()
      val resourceId = resources.getIdentifier(
          "db_connection_pool_size", "integer", "android",
      )

      // getIdentifier returns 0 when the platform defines no such resource. A platform value of 1
      // still yields 2.
      return if (resourceId != 0x0) {
        return Math.max(2, resources.getInteger(resourceId))
      } else {
        2
      }
    }
  }
}
