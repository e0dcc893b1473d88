package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.clientnotifier.service.PollingSettings
import com.squareup.receiving.ReceivedResponse
import org.threeten.bp.Duration

/** What a failed push payment call means for the QR code screen. */
fun ReceivedResponse<*>.toQrCodeError(): QrCodeError =
  when (this) {
    is ReceivedResponse.Okay.Rejected -> QrCodeError.Rejected
    is ReceivedResponse.Okay.Accepted -> QrCodeError.UnexpectedResponse
    is ReceivedResponse.Error.NetworkError -> QrCodeError.NetworkError
    is ReceivedResponse.Error.ClientError -> QrCodeError.ClientError
    is ReceivedResponse.Error.ServerError -> QrCodeError.ServerError
    is ReceivedResponse.Error.SessionExpired -> QrCodeError.SessionExpired
  }

/** When to start asking whether a buyer has paid, how often, and for how long. */
data class QrCodePollingSettings(
  val initialDelay: Duration,
  val pollingInterval: Duration,
  val duration: Duration,
)

/** The server's polling settings; a value it leaves out keeps its default. */
fun PollingSettings?.toQrCodePollingSettings(): QrCodePollingSettings =
  QrCodePollingSettings(
    initialDelay = Duration.ofMillis(this?.delay_to_first_poll_ms ?: 0L),
    pollingInterval = Duration.ofMillis(this?.polling_interval_ms ?: DEFAULT_POLLING_INTERVAL_MS),
    duration = Duration.ofMillis(this?.polling_duration_ms ?: DEFAULT_POLLING_DURATION_MS),
  )

private const val DEFAULT_POLLING_INTERVAL_MS = 2_000L
private const val DEFAULT_POLLING_DURATION_MS = 5 * 60 * 1_000L
