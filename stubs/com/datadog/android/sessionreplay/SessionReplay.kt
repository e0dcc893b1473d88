// Stand-in for the Datadog Android SDK's session replay module (dd-sdk-android-session-replay),
// which no registry serves: it records the app's screens for Datadog's servers, which are not
// reachable here, so enabling it only keeps the configuration.
package com.datadog.android.sessionreplay

import com.datadog.android.api.SdkCore
import java.util.concurrent.ConcurrentHashMap

object SessionReplay {
  private val configurations = ConcurrentHashMap<SdkCore, SessionReplayConfiguration>()

  fun enable(sessionReplayConfiguration: SessionReplayConfiguration, sdkCore: SdkCore) {
    configurations[sdkCore] = sessionReplayConfiguration
  }
}
