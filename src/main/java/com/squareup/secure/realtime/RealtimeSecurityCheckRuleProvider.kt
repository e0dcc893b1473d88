/*
 * Builds the fixed set of four realtime security rules, each paired with the RuleControlMode that
 * decides how its result counts. The developer-touch and screen-recording rules are always ON,
 * while the external-monitor and multi-window rules take their mode from the feature flag in their
 * RuleConfig. The map is built lazily on the first read of rules, so those flags are read once at
 * that moment and never re-read afterwards.
 */
package com.squareup.secure.realtime

import android.app.Application
import android.content.Context
import android.hardware.display.DisplayManager
import androidx.annotation.StringRes
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagWithDefaultValue
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.StringFeatureFlag
import com.squareup.secure.realtime.RuleControlMode.Companion.toRuleControlMode
import com.squareup.secure.realtime.RuleControlMode.OFF
import com.squareup.secure.realtime.RuleControlMode.ON
import com.squareup.secure.realtime.rules.DeveloperTouchSettingRule
import com.squareup.secure.realtime.rules.ExternalMonitorRule
import com.squareup.secure.realtime.rules.MultiWindowModeRule
import com.squareup.secure.realtime.rules.RealtimeSecurityCheckRule
import com.squareup.secure.realtime.rules.ScreenRecordingRule
import com.squareup.util.MultiWindowModeMonitor

class RealtimeSecurityCheckRuleProvider(
  private val application: Application,
  private val featureFlagsClient: FeatureFlagsClient,
  private val multiWindowModeMonitor: MultiWindowModeMonitor,
  @StringRes private val developerTouchSettingErrorMessageResId: Int,
  @StringRes private val screenRecordingErrorMessageResId: Int,
  private val externalMonitorRuleConfig: RuleConfig,
  private val multiWindowModeRuleConfig: RuleConfig
) {
  private val contentResolver = application.contentResolver
  private val displayManager = application.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

  /**
   * Keys are the rule instances themselves, so callers find a failure's mode by looking up its
   * failedRule in this same map; insertion order is kept and sets the order rules are checked in.
   */
  val rules: Map<RealtimeSecurityCheckRule, RuleControlMode> by lazy {
    mapOf(
      DeveloperTouchSettingRule(
        contentResolver = contentResolver,
        errorMessageResId = developerTouchSettingErrorMessageResId,
      ) to ON,
      ScreenRecordingRule(
        application = application,
        errorMessageResId = screenRecordingErrorMessageResId,
      ) to ON,
      ExternalMonitorRule(
        displayManager = displayManager,
        errorMessageResId = externalMonitorRuleConfig.errorMessageResId,
      ) to ruleControlModeFromFlag(externalMonitorRuleConfig.featureFlag),
      MultiWindowModeRule(
        multiWindowModeMonitor = multiWindowModeMonitor,
        errorMessageResId = multiWindowModeRuleConfig.errorMessageResId,
      ) to ruleControlModeFromFlag(multiWindowModeRuleConfig.featureFlag)
    )
  }

  /**
   * A Boolean flag maps true to ON and false to OFF; a String flag is matched case-insensitively
   * against the mode keys, so "experimental" gives EXPERIMENTAL and unknown text gives OFF; any
   * other flag type gives OFF.
   */
  private fun ruleControlModeFromFlag(flag: FeatureFlagWithDefaultValue<*>): RuleControlMode =
    if (flag is BooleanFeatureFlag) {
      featureFlagsClient.latest(flag).value.toRuleControlMode()
    } else if (flag is StringFeatureFlag) {
      featureFlagsClient.latest(flag).value.toRuleControlMode()
    } else {
      OFF
    }

  /**
   * Pairs the flag that picks a configurable rule's mode with the error message resource that rule
   * reports.
   */
  data class RuleConfig(
    val featureFlag: FeatureFlagWithDefaultValue<*>,
    @param:StringRes val errorMessageResId: Int
  )
}
