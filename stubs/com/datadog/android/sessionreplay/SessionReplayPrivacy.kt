// Stand-in for the Datadog Android SDK's session replay module (see SessionReplay.kt).
package com.datadog.android.sessionreplay

enum class SessionReplayPrivacy {
  MASK_USER_INPUT,
}
