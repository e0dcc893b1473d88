/*
 * Converts a reader's battery mode and percentage into a BatteryLevel. Charging wins first.
 * Otherwise a percentage of 5 or less gives DEAD whatever the mode. Only after that does the mode
 * choose the level, and discharging is bucketed by percentage thresholds.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PowerFeatureOutput
import com.squareup.cardreaders.BatteryLevel.CHARGING
import com.squareup.cardreaders.BatteryLevel.CRITICAL
import com.squareup.cardreaders.BatteryLevel.DEAD
import com.squareup.cardreaders.BatteryLevel.FULL
import com.squareup.cardreaders.BatteryLevel.HIGH
import com.squareup.cardreaders.BatteryLevel.LOW
import com.squareup.cardreaders.BatteryLevel.MID

internal object BatteryUtil {
  // 25%
  private const val THRESHOLD_MID = 25
  // 50%
  private const val THRESHOLD_HIGH = 50
  // 75%
  private const val THRESHOLD_FULL = 75
  // 5%
  private const val DEAD_BATTERY_LEVEL = 5

  /**
   * Example: DISCHARGING at 60 has no error level, so it is bucketed, and 60 is above 50, giving
   * HIGH. CHARGED at 3 gives DEAD, not FULL, because the dead check runs before the mode is used.
   */
  fun batteryLevel(
    batteryMode: PowerFeatureOutput.BatteryMode,
    batteryPercentage: Int
  ): BatteryLevel {
    // A low percentage is only reported as a dead battery while not charging.
    val errorBatteryLevel = if (batteryMode == PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGING) {
      BatteryLevel.CHARGING
    } else if (batteryPercentage <= DEAD_BATTERY_LEVEL) {
      BatteryLevel.DEAD
    } else {
      null // not an error
    }

    // Otherwise the level follows the battery mode.
    return errorBatteryLevel
        ?: when (batteryMode) {
          PowerFeatureOutput.BatteryMode.BATTERY_MODE_DISCHARGING -> batteryPercentage.toBatteryLevel()
          PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGING -> CHARGING
          PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGED -> FULL
          PowerFeatureOutput.BatteryMode.BATTERY_MODE_LOW_CRITICAL -> CRITICAL

        }
  }

  /**
   * The thresholds are strict. For example, 75 gives HIGH and 76 gives FULL, while 25 gives LOW
   * and 26 gives MID.
   */
  private fun Int.toBatteryLevel(): BatteryLevel {
    return when {
      this > THRESHOLD_FULL -> FULL
      this > THRESHOLD_HIGH -> HIGH
      this > THRESHOLD_MID -> MID
      this > DEAD_BATTERY_LEVEL -> LOW
      else -> DEAD
    }
  }
}
