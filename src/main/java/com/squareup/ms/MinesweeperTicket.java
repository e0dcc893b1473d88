package com.squareup.ms;

import androidx.annotation.Nullable;
import com.squareup.protos.client.flipper.SealedTicket;

/** The checker's current ticket (with the nonce of the frame that got it), kept across runs. */
public interface MinesweeperTicket {
  void setTicket(TicketWithNonce newTicket);

  @Nullable SealedTicket getTicket();

  @Nullable TicketWithNonce getTicketWithNonce();

  /** The encoded ticket, once a fresh one has arrived. */
  @Nullable byte[] getFreshTicket();

  /** Waits up to {@code blockingPeriodSeconds} for a fresh ticket. */
  @Nullable TicketWithNonce getFreshTicketWithNonce(int blockingPeriodSeconds)
      throws InterruptedException;

  /** Wakes the callers waiting for a fresh ticket. */
  void signalNewTicketReceived();
}
