// Stand-in for the Datadog Android SDK's logs module (dd-sdk-android-logs), which no registry
// serves at the SDK version the rest of Datadog here uses: the members the datadog package calls.
// Datadog's intake servers are not reachable, so a kept log is written to logcat instead.
package com.datadog.android.log

import android.util.Log
import com.datadog.android.api.SdkCore
import kotlin.random.Random

/** Sends logs of at least [remoteLogThreshold], a [remoteSampleRate] percent of them. */
class Logger private constructor(
  private val sdkCore: SdkCore,
  private val remoteLogThreshold: Int,
  private val remoteSampleRate: Float,
) {
  fun log(priority: Int, message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) {
    if (priority < remoteLogThreshold) return
    if (remoteSampleRate < 100f && Random.nextFloat() * 100f >= remoteSampleRate) return
    val allAttributes = Logs.attributesOf(sdkCore) + attributes
    val text = if (allAttributes.isEmpty()) message else "$message $allAttributes"
    Log.println(priority, "Datadog", if (throwable == null) text else "$text\n${Log.getStackTraceString(throwable)}")
  }

  class Builder(private val sdkCore: SdkCore) {
    private var remoteLogThreshold = Log.VERBOSE
    private var remoteSampleRate = 100f

    /** Accepted for the real SDK's form; the stand-in has no RUM to bundle with. */
    fun setBundleWithRumEnabled(enabled: Boolean): Builder = this

    /** Accepted for the real SDK's form; the stand-in's only sink is logcat. */
    fun setLogcatLogsEnabled(enabled: Boolean): Builder = this

    fun setRemoteLogThreshold(minLogThreshold: Int): Builder = apply { remoteLogThreshold = minLogThreshold }

    fun setRemoteSampleRate(sampleRate: Float): Builder = apply { remoteSampleRate = sampleRate }

    fun build(): Logger = Logger(sdkCore, remoteLogThreshold, remoteSampleRate)
  }
}
