package com.squareup.cardreaders

import android.nfc.Tag
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.nfcutils.NfcAdapterShim.NfcReaderModeResult
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Observable
import logcat.LogPriority
import logcat.logcat

/**
 * Keeps NFC reader mode on for the resumed activity, so that cards tapped on this device reach the
 * embedded reader ([NfcTagDetector]) instead of the system's tag dispatch.
 */
interface NfcReaderModeEnabler {
  /** Turns reader mode off until [resumeReaderMode], e.g. while another part of the app uses NFC. */
  fun pauseReaderMode()

  /** Turns reader mode back on for the activity that holds it, after [pauseReaderMode]. */
  fun resumeReaderMode()
}

/** The NFC tags tapped on this device while reader mode is on. */
interface NfcTagDetector {
  val tags: Observable<Tag>
}

/** Takes the tags that [RealNfcReaderModeEnabler] receives, and whether reader mode is on. */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
@Inject
class RealNfcTagDetector : NfcTagDetector {
  /** Each tag that reader mode discovered. */
  val _tags: PublishRelay<Tag> = PublishRelay.create()

  /** Whether reader mode is on for an activity now. */
  val _isEnabled: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

  override val tags: Observable<Tag> = _tags.hide()
}

/** Logs what reader mode does: tags discovered, and turning it on and off for an activity. */
@Inject
class NfcReaderModeAnalytics {
  fun tagDiscovered(tag: Tag) {
    logcat(TAG) { "tag discovered: techs ${tag.techList.joinToString()}" }
  }

  fun enablingReaderMode(activityHashCode: Int, result: NfcReaderModeResult) {
    log("enabling", activityHashCode, result)
  }

  fun disablingReaderMode(activityHashCode: Int, result: NfcReaderModeResult) {
    log("disabling", activityHashCode, result)
  }

  private fun log(what: String, activityHashCode: Int, result: NfcReaderModeResult) {
    val priority = if (result is NfcReaderModeResult.Failure) LogPriority.WARN else LogPriority.INFO
    logcat(TAG, priority) { "$what reader mode for activity $activityHashCode: $result" }
  }

  private companion object {
    const val TAG = "NfcReaderMode"
  }
}
