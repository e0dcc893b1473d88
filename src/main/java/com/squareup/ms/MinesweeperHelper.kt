/*
 * Relays reader frames to the server and applies the reply. passDataToServer builds a ticket
 * request from the frame and the stored ticket, then sends it through MinesweeperService. The
 * result is handled on one scheduler. A returned frame goes back to the calling Minesweeper, and a
 * returned ticket is re-timed and saved into MinesweeperTicket, which holds the ticket between
 * calls.
 */
package com.squareup.ms

import com.squareup.analytics.Analytics
import com.squareup.analytics.RegisterErrorName
import com.squareup.protos.client.flipper.GetTicketRequest
import com.squareup.protos.client.flipper.GetTicketResponse
import com.squareup.protos.client.flipper.SealedTicket
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.logFailure
import com.squareup.thread.executor.Executors
import com.squareup.util.Clock
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import okio.ByteString

@SingleIn(AppScope::class)
class MinesweeperHelper(
  private val minesweeperService: MinesweeperService,
  private val minesweeperTicket: MinesweeperTicket,
  private val analytics: Analytics,
  private val clock: Clock,
  private val singleThreadedScheduler: Scheduler
) : Minesweeper.DataListener {

  /**
   * The injected path builds the scheduler from a new single-thread executor, so responses are
   * handled in order on that one thread; the primary constructor accepts any Scheduler instead.
   */
  @Inject constructor(
    minesweeperService: MinesweeperService,
    minesweeperTicket: MinesweeperTicket,
    analytics: Analytics,
    clock: Clock
  ) : this(
      minesweeperService, minesweeperTicket, analytics, clock,
      Schedulers.from(
          Executors.newSingleThreadExecutor("Ms frame response")))

  override fun passDataToServer(
    frame: ByteArray,
    minesweeper: Minesweeper
  ) {
    val request = GetTicketRequest.Builder()
    request.ms_frame(ByteString.of(*frame))
    // A saved ticket with no ciphertext is reported and left out of the request; with no saved
    // ticket, the request carries only the frame.
    val keyIsScared = minesweeperTicket.ticket
    if (keyIsScared != null) {
      if (keyIsScared.ciphertext == null) {
        analytics.logError(RegisterErrorName.FLIPPER_INVALID_SAVED_TICKET)
      } else {
        request.current_ticket(keyIsScared)
      }
    }
    // observeOn moves both success and failure handling onto singleThreadedScheduler before handle
    // runs.
    minesweeperService.sendMinesweeperFrame(request.build())
        .successOrFailure()
        .observeOn(singleThreadedScheduler)
        .subscribe { successOrFailure: SuccessOrFailure<GetTicketResponse?> ->
          successOrFailure
              .handle(
                  { getTicketResponse: GetTicketResponse? ->
                    if (getTicketResponse!!.ms_frame != null) {
                      minesweeper.passDataToMinesweeper(getTicketResponse.ms_frame.toByteArray())
                    }
                    // The nonce is read after the reply frame has been passed in, and it is stored
                    // with the new ticket.
                    val frameNonce = minesweeper.nonce
                    val newTicket = getTicketResponse.new_ticket
                    if (newTicket != null) {
                      // Keep the server's lifespan but measure it from the local clock.
                      val oldExpiration: Long = newTicket.expiration!!
                      // Example: a creation of 1000 and an expiration of 61000 give a lifespan of
                      // 60000 ms; with a local clock of 500000, the saved ticket spans 500000 to
                      // 560000.
                      val keyLifespan = oldExpiration - newTicket.creation!!

                      val now = clock.currentTimeMillis
                      val newTicket =
                        TicketWithNonce(
                            SealedTicket.Builder()
                                .creation(now)
                                .expiration(now + keyLifespan)
                                .ciphertext(getTicketResponse.new_ticket.ciphertext)
                                .key_index(getTicketResponse.new_ticket.key_index)
                                .build(), frameNonce)
                      minesweeperTicket.setTicket(newTicket)
                    }
                    // The response carried neither a frame nor a new ticket.
                    if (newTicket == null && getTicketResponse.ms_frame == null) {
                      // MinesweeperTicket is signalled here only when the reply brought nothing
                      // else to act on.
                      minesweeperTicket.signalNewTicketReceived()
                    }
                  },
                  { ms_failure: SuccessOrFailure.ShowFailure<GetTicketResponse?> ->
                    ms_failure.logFailure("PassData")
                  })
        }
  }
}
