/*
 * Turns on Session Replay, with user input masked, when the sample-rate flag is not zero. The flag
 * is read once per setup() call, and the check result is logged either way.
 */
package com.squareup.datadog.feature

import com.datadog.android.sessionreplay.SessionReplayConfiguration
import com.datadog.android.sessionreplay.SessionReplayPrivacy
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import com.squareup.datadog.reporting.logSetup
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@SingleIn(AppScope::class)
@Inject
internal class SessionReplayFeature(
  private val datadogFeatureFlags: DatadogFeatureFlagsProvider,
  private val datadogFunctions: DatadogFunctions
) : DatadogFeature {

  override fun setup() {
    val rate = datadogFeatureFlags.rumSessionReplaySampleRate.value.toFloat()
    // Only an exact 0 disables replay. Any other value, such as 25, is passed straight through as
    // the sample rate.
    val isEnabled = rate != 0f
    logSetup("setup() : enabled? $isEnabled, sample rate = $rate")
    if (isEnabled) {
      // MASK_USER_INPUT is applied regardless of any flag.
      val scb = SessionReplayConfiguration.Builder(rate)
        .setPrivacy(SessionReplayPrivacy.MASK_USER_INPUT)
        .build()
      datadogFunctions.enableSessionReplay(scb)
    }
  }
}
