/*
 * A MinesweeperTicket that holds nothing: setting and signalling are ignored and reads return
 * null, while the blocking fresh-ticket-with-nonce call throws UnsupportedOperationException
 * instead of waiting.
 */
package com.squareup.ms

import com.squareup.protos.client.flipper.SealedTicket

object NoopMinesweeperTicket : MinesweeperTicket {
  override fun setTicket(newTicket: TicketWithNonce) {}
  override fun getTicket(): SealedTicket? = null
  override fun getTicketWithNonce(): TicketWithNonce? = null
  @Throws(InterruptedException::class)
  override fun getFreshTicket(): ByteArray? = null
  @Throws(InterruptedException::class)
  override fun getFreshTicketWithNonce(
      blockingPeriodSeconds: Int
  ): TicketWithNonce =
    throw UnsupportedOperationException("This isn't supposed to be called on Squid.")

  override fun signalNewTicketReceived() {}
}
