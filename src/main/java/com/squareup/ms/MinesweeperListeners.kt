package com.squareup.ms

import com.squareup.protos.client.flipper.AugmentedStatus
import com.squareup.protos.client.flipper.SealedTicket

/** A ticket and the nonce of the frame it was issued for (0 for one read back from disk). */
data class TicketWithNonce(val ticket: SealedTicket, val nonce: Long = 0L) {
  /**
   * Whether the ticket may still be used at [nowMillis]: it has not expired and, when a nonce is
   * needed, it was issued for a frame (a ticket read back from disk has none).
   */
  fun isValid(nowMillis: Long, needsNonce: Boolean): Boolean {
    val expiration = ticket.expiration ?: return false
    return nowMillis < expiration && (!needsNonce || nonce != 0L)
  }
}

/** Status updates of the checked app functions, as the checker reports them (encoded). */
interface NativeAppFunctionStatusListener {
  fun onStatusUpdate(functionId: Int, statusBytes: ByteArray?)
}

/** Status updates of the checked app functions, decoded. */
interface AppFunctionStatusListener {
  fun onStatusUpdate(appFunction: AppFunction, status: AugmentedStatus?)

  fun onStatusUpdateInvalidAppFunction(functionId: Int)

  fun onStatusUpdateInvalidData(message: String, cause: Throwable)
}

/** Makes the [Minesweeper] once its native library is loaded. */
interface MsFactory {
  fun initialize()

  fun getMinesweeper(): Minesweeper

  fun clearListeners()
}
