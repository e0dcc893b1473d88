/*
 * Turns Android NFC reader mode on for the resumed activity and off when it goes away, sending
 * each detected tag to RealNfcTagDetector and analytics. On scope entry it collects the foreground
 * activity stream on the IO context. Each present activity goes to onActivityResumed, and each
 * empty value goes to onActivityPausedOrDestroyed. enabledReaderModeActivity weakly holds the
 * activity that has, or is waiting for, reader mode. pauseReaderMode lets callers suspend it until
 * resumeReaderMode.
 */
package com.squareup.cardreaders

import android.app.Activity
import android.nfc.NfcAdapter
import android.os.Bundle

import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.mortar.asCoroutineScope
import com.squareup.nfcutils.NfcAdapterShim
import com.squareup.thread.IO
import com.squareup.util.ForegroundActivityProvider

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import java.lang.ref.WeakReference

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

import logcat.LogPriority
import logcat.logcat

import mortar.MortarScope
import mortar.Scoped

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, binding<NfcReaderModeEnabler>())
@ContributesMultibindingScoped(AppScope::class)
class RealNfcReaderModeEnabler @Inject constructor(
  private val nfcAdapter: NfcAdapterShim,
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val realNfcTagDetector: RealNfcTagDetector,
  private val nfcReaderModeAnalytics: NfcReaderModeAnalytics,
  @IO private val ioContext: CoroutineContext,
) : NfcReaderModeEnabler, Scoped {

  /**
   * When true, resumed activities are only remembered, and disabling keeps the remembered activity
   * so resumeReaderMode can enable it later.
   */
  private var pauseReaderMode: Boolean = false
  var enabledReaderModeActivity: WeakReference<Activity>? = null

  override fun onEnterScope(scope: MortarScope) {
    scope.asCoroutineScope(ioContext).launch {

      val activityChanges = if (nfcAdapter.supportsNfc()) {
        // CONFLATED keeps only the latest activity change if the collector falls behind.
        foregroundActivityProvider.resumedActivity().buffer(CONFLATED)
      } else {
        // Without NFC the collection ends at once and reader mode is never enabled.
        emptyFlow()
      }

      activityChanges.collect { resumedActivityOptional ->
        if (resumedActivityOptional.isPresent) {
          val resumedActivity = resumedActivityOptional.get()
          onActivityResumed(resumedActivity)
        } else {
          onActivityPausedOrDestroyed()
        }
      }
    }
  }

  override fun onExitScope() {
    disableReaderMode()
  }

  private fun onActivityResumed(activity: Activity) {
    if (pauseReaderMode) {
      enabledReaderModeActivity = WeakReference(activity)
    } else {
      enableReaderMode(activity)
    }
  }

  private fun onActivityPausedOrDestroyed() {
    if (!pauseReaderMode) {
      disableReaderMode()
    } else {
      // Forgetting the activity stops resumeReaderMode from enabling one that is no longer
      // resumed.
      enabledReaderModeActivity = null
    }
  }

  private fun enableReaderMode(activity: Activity) {
    if (!nfcAdapter.supportsNfc()) return

    // Any previously enabled activity is released before the new one takes reader mode.
    disableReaderMode()
    logcat(LogPriority.INFO) { "Enabling reader mode for activity: $activity" }
    enabledReaderModeActivity = WeakReference(activity)

    val result = nfcAdapter.enableReaderMode(
      activity = activity,
      flags = READER_MODE_FLAGS,
      extras = Bundle(),
      callback = {
        logcat(LogPriority.INFO) { "Tag detected: $it" }
        nfcReaderModeAnalytics.tagDiscovered(it)
        realNfcTagDetector._tags.accept(it)
      },
    )

    // The detector reports enabled only for Success; any other result publishes false.
    realNfcTagDetector._isEnabled.accept(result is NfcAdapterShim.NfcReaderModeResult.Success)
    nfcReaderModeAnalytics.enablingReaderMode(activity.hashCode(), result)
  }

  private fun disableReaderMode() {
    if (!nfcAdapter.supportsNfc()) return

    // If the weak reference was collected, nothing is disabled or reported.
    val previousActivity = enabledReaderModeActivity?.get()
    if (previousActivity != null) {
      logcat(LogPriority.INFO) { "Disabling reader mode for activity: $previousActivity" }
      if (previousActivity.isDestroyed) {
        // Destroyed activity: skip the adapter call and only reset the state.
        realNfcTagDetector._isEnabled.accept(false)
        // Analytics records this path as Success even though the adapter was not called.
        nfcReaderModeAnalytics.disablingReaderMode(
          previousActivity.hashCode(),
          NfcAdapterShim.NfcReaderModeResult.Success
        )
        enabledReaderModeActivity = null
        return
      }
      val result = nfcAdapter.disableReaderMode(previousActivity)
      nfcReaderModeAnalytics.disablingReaderMode(previousActivity.hashCode(), result)
      realNfcTagDetector._isEnabled.accept(false)
      // While paused, the reference is kept so resumeReaderMode can re-enable the same activity.
      if (!pauseReaderMode) {
        enabledReaderModeActivity = null
      }
    }
  }

  override fun pauseReaderMode() {
    pauseReaderMode = true
    disableReaderMode()
  }

  override fun resumeReaderMode() {
    pauseReaderMode = false

    // Does nothing if no activity is remembered or it has been collected.
    enabledReaderModeActivity?.get()?.also {
      enableReaderMode(it)
    }
  }
}

/**
 * Reads NFC-A and NFC-B tags, skips the platform NDEF check and mutes platform sounds.
 */
private const val READER_MODE_FLAGS = (
  NfcAdapter.FLAG_READER_NFC_A or
    NfcAdapter.FLAG_READER_NFC_B or
    NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK or
    NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS
  )
