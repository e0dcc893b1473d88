package com.squareup.qrpushpayments.state

import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.dagger.LoggedInScope
import com.squareup.protos.clientnotifier.service.PollingSettings
import com.squareup.qrpushpayments.qrcode.toQrCodePollingSettings
import com.squareup.qrpushpayments.service.PushPaymentServiceHelper
import com.squareup.receiving.SuccessOrFailure
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

/** When to start polling a push payment's status, how often, and for how long (milliseconds). */
data class PushPaymentPollingSettings(
  val delayToFirstPollMs: Long,
  val pollingIntervalMs: Long,
  val pollingDurationMs: Long,
)

/** How many polls fit in the polling duration. */
fun getMaxPollingCount(settings: PushPaymentPollingSettings): Long =
  settings.pollingDurationMs / settings.pollingIntervalMs

/**
 * The server's push payment polling settings: fetched on the first subscription and on each
 * refresh; a failed fetch keeps the settings already known.
 */
@SingleIn(LoggedInScope::class)
@Inject
class PushPaymentStatusSettingsManager(
  private val pushPaymentServiceHelper: PushPaymentServiceHelper,
) {
  private val settings = BehaviorRelay.create<PushPaymentPollingSettings>()
  private val fetch = SerialDisposable()

  val pushPaymentStatusSettings: Observable<PushPaymentPollingSettings> =
    settings.doOnSubscribe { if (!settings.hasValue()) refreshPushPaymentStatusSettings() }

  fun refreshPushPaymentStatusSettings() {
    fetch.set(
      pushPaymentServiceHelper.pushPaymentStatusSettings().subscribe { result ->
        if (result is SuccessOrFailure.HandleSuccess) {
          settings.accept(result.response.polling_settings.toPollingSettings())
        }
      }
    )
  }

  private fun PollingSettings?.toPollingSettings(): PushPaymentPollingSettings =
    toQrCodePollingSettings().let {
      PushPaymentPollingSettings(
        delayToFirstPollMs = it.initialDelay.toMillis(),
        pollingIntervalMs = it.pollingInterval.toMillis(),
        pollingDurationMs = it.duration.toMillis(),
      )
    }
}
