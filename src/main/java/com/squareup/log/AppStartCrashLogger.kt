/*
 * Fills crash-report metadata with details of how the process was started, asking the provider for
 * a fresh AppStart each time a report is built. When start data exists, it writes upgrade history
 * under UPGRADE_INFO and process importance, start component and uptime since fork under STARTUP.
 * When there is none, it writes only UNKNOWN and the recorded reason under UPGRADE_INFO.
 */
package com.squareup.log

import android.os.SystemClock
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Tab.STARTUP
import com.squareup.crash.CrashMetadata.Tab.UPGRADE_INFO
import com.squareup.util.Times.asIso8601
import dev.zacsweers.metro.Inject
import java.util.Date
import papa.AppStart
import papa.AppStart.AppStartData
import papa.AppStart.NoAppStartData
import papa.AppUpdateData.RealAppUpdateData

/**
 * Collects metadata about how the app was started as part of the crash reports.
 */
@Inject
class AppStartCrashLogger(private val appStartProvider: () -> AppStart) :
  CrashMetadata.Client {

  override fun logCrashMetadata(throwable: Throwable?, errorType: CrashMetadata.ErrorType, metadata: CrashMetadata) {
    // The provider is called on every report rather than once at construction, so each crash sees
    // the start data as it stands at that moment.
    val appStart = appStartProvider()
    when (appStart) {
      is AppStartData -> {
        val updateData = appStart.appUpdateData
        // Any update data that is not RealAppUpdateData takes the UNKNOWN branch, whose reason
        // text always says the data is null.
        if (updateData is RealAppUpdateData) {
          metadata.set(UPGRADE_INFO, "Upgrade Info", updateData.status.name)
          metadata.set(UPGRADE_INFO, "First Install Time", asIso8601(Date(updateData.firstInstallTimeMillis)))
          metadata.set(UPGRADE_INFO, "Last Update Time", asIso8601(Date(updateData.lastUpdateTimeMillis)))
          // joinToString with default arguments separates entries with ", ", so names 1.0 and 1.1
          // become "1.0, 1.1".
          metadata.set(UPGRADE_INFO, "All version names", updateData.allInstalledVersionNames.joinToString())
          metadata.set(UPGRADE_INFO, "All version codes", updateData.allInstalledVersionCodes.joinToString())
        } else {
          metadata.set(UPGRADE_INFO, "Upgrade Info", "UNKNOWN")
          metadata.set(UPGRADE_INFO, "Unknown reason", "AppStart.appUpdateData is null")
        }

        metadata.set(STARTUP, "importance", appStart.importance.toString())
        metadata.set(STARTUP, "importanceReasonCode", appStart.importanceReasonCode.toString())

        appStart.startImportanceReasonComponent?.let {
          metadata.set(STARTUP, "startImportanceReasonComponent", it)
        }

        // If this crash report came immediately after process fork, elapsed uptime will be very low.
        val elapsedSinceFork = SystemClock.uptimeMillis() - appStart.processStartUptimeMillis
        // Current uptime minus process start uptime, e.g. 12,340 minus 12,000 gives "340 ms"; both
        // come from the uptime clock, which does not advance during deep sleep.
        metadata.set(STARTUP, "elapsedUptimeSinceFork", "$elapsedSinceFork ms")
        appStart.firstComponentInstantiated?.let {
          metadata.set(STARTUP, "firstComponentInstantiated", it.name)
        }
      }

      is NoAppStartData -> {
        // Uses the same keys as the fallback branch above, so reports read alike whether or not
        // start data exists.
        metadata.set(UPGRADE_INFO, "Upgrade Info", "UNKNOWN")
        metadata.set(UPGRADE_INFO, "Unknown reason", appStart.reason)
      }
    }
  }
}
