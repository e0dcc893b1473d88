package com.squareup.cardreaders

/**
 * What went wrong on the way to (or after) a reader's connection: the last LCR failure, BLE error
 * and application-given disconnect reason. [previousReason] is what the reader's disconnected
 * states show; [wasConnected] tells whether the reader had come up since the last reset.
 */
internal data class ConnectionErrors(
  val lcrFailure: LcrFailure? = null,
  val bleError: BleError? = null,
  val disconnectionReason: DisconnectionReason? = null,
  val wasConnected: Boolean = false
) {
  /** The reason given by the application first, else the LCR failure, else the BLE error. */
  val previousReason: DisconnectionReason?
    get() = disconnectionReason
      ?: lcrFailure?.let { DisconnectionReason(wasConnected, Reason.LcrError(it.error)) }
      ?: bleError?.let {
        DisconnectionReason(
          wasConnected,
          if (it.bluetoothWasDisabled) Reason.BluetoothDisabled else Reason.Unknown
        )
      }

  fun lcrError(lcrFailed: LcrOutput.LcrFailed?): ConnectionErrors =
    if (lcrFailed == null) this else copy(lcrFailure = lcrFailed.failure)

  fun bleError(error: BleError?): ConnectionErrors =
    if (error == null) this else copy(bleError = error)

  fun applicationReason(reason: DisconnectionReason?): ConnectionErrors =
    if (reason == null) this else copy(disconnectionReason = reason)

  /** Forgets every error. */
  fun reset(): ConnectionErrors = ConnectionErrors()

  /** The reader came up: earlier errors no longer apply. */
  fun connected(): ConnectionErrors = ConnectionErrors(wasConnected = true)
}
