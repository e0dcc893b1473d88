package com.squareup.ms

import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.protos.client.flipper.SealedTicket
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.concurrent.locks.ReentrantLock
import logcat.LogPriority
import logcat.LogcatLogger
import logcat.LogcatObserver

class RealMinesweeperTicket(
  private val filesDir: File,
  private val minesweeper: () -> Minesweeper,
  private val metronLogger: MetronLogger
) : MinesweeperTicket {
  @Volatile private var ticketWithNonce: TicketWithNonce? = null
  @Volatile private var newTicketWasSetFlag: Boolean = false
  private val newTicketReceivedLock = ReentrantLock()
  private val newTicketReceived = newTicketReceivedLock.newCondition()

  // Writes of the ticket file are synchronized within the process.
  private val writeTicketToDiskLock = Object()

  /**
   * A file that exists but cannot be decoded is deleted, and the ticket stays null until a new one
   * is set.
   */
  init {
    val ticketFile = ticketFile
    if (ticketFile.exists() && ticketFile.canRead()) {
      var ticketBuffer: ByteArray? = null
      try {
        val buffer = ByteArray(ticketFile.length().toInt())
        FileInputStream(ticketFile).use { inputStream ->
          inputStream.read(buffer)
        }
        ticketBuffer = buffer
      } catch (e: IOException) {
        // Could not read the ticket file. Log it and continue without a ticket.
        metronLogger.error(e,
            Team.CONNECTED_DEVICES, "Failed to read ms ticket")
      }

      if (ticketBuffer != null) {
        try {
          // A decode failure is treated as a corrupt file rather than a read error, so it is
          // removed instead of logged.
          val localTicket = SealedTicket.ADAPTER.decode(ticketBuffer!!)
          ticketWithNonce = TicketWithNonce(localTicket)
        } catch (e: IOException) {
          // Ticket wasn't properly stored. Delete and continue. The next time
          // we check the ticket, we'll go get a new one.
          ticketFile.delete()
        }
      }
    }
  }

  override fun signalNewTicketReceived() {
    newTicketReceivedLock.lock()
    try {
      newTicketWasSetFlag = true
      newTicketReceived.signalAll()
    } finally {
      newTicketReceivedLock.unlock()
    }
  }

  /**
   * Publishes the ticket and wakes every thread blocked in getFreshTicketImpl, even one whose
   * deadline has not passed.
   */
  fun signalNewTicketReceived(newTicketWithNonce: TicketWithNonce) {
    newTicketReceivedLock.lock()
    this.ticketWithNonce = newTicketWithNonce
    try {
      newTicketWasSetFlag = true
      newTicketReceived.signalAll()
    } finally {
      newTicketReceivedLock.unlock()
    }
  }

  override fun setTicket(newTicket: TicketWithNonce) {
    synchronized(writeTicketToDiskLock) {
      // The in-memory ticket is published before the disk write, so waiters are released even if
      // persisting fails.
      signalNewTicketReceived(newTicket)

      // Attempt to persist the ticket to the disk. This is best
      // effort, we don't necessarily care if it fails, so any failures will just
      // be logged and continue on their merry way.
      try {
        // Append is false, so the previous ticket is overwritten rather than extended.
        FileOutputStream(ticketFile, false).use { outputStream -> outputStream.write(SealedTicket.ADAPTER.encode(newTicket.ticket)) }
      } catch (e: IOException) {
        metronLogger.error(e,
            Team.CONNECTED_DEVICES, "Failed to write ms ticket")
      }
    }

    logDebugMessage { "Set ticket" }
  }

  override fun getTicket(): SealedTicket? {
    return if (ticketWithNonce == null) null else ticketWithNonce!!.ticket
  }

  override fun getTicketWithNonce(): TicketWithNonce? {
    return ticketWithNonce
  }

  @Throws(InterruptedException::class)
  override fun getFreshTicket(): ByteArray? {
    // Returns null when the wait times out and no ticket was ever held.
    val freshTicketWithNonce = getFreshTicketImpl(BLOCKING_PERIOD_SECONDS, false) ?: return null
    return (SealedTicket.ADAPTER.encode(freshTicketWithNonce.ticket))
  }

  @Throws(InterruptedException::class)
  override fun getFreshTicketWithNonce(blockingPeriodSeconds: Int): TicketWithNonce? {
    return getFreshTicketImpl(blockingPeriodSeconds, true)
  }

  @Throws(InterruptedException::class)
  private fun getFreshTicketImpl(
    timeoutSec: Int,
    setNonce: Boolean
  ): TicketWithNonce? {
    // If we have a valid ticket then return immediately.
    val validTicket = ticketWithNonce
    // The volatile field is read once into a local, so the null check and isValid see the same
    // ticket.
    if (validTicket != null && validTicket.isValid(System.currentTimeMillis(), setNonce)) {
      return validTicket
    }

    // either we currently don't have a ticket or it is no longer valid.
    // get a shiny new ticket by telling the minesweeper to give us a ticket
    val endDate = Calendar.getInstance().run {
      // The deadline is fixed once, so wakeups that do not end the loop never extend the wait.
      // With 10 seconds, the call returns about 10 seconds after this point at most.
      add(Calendar.SECOND, timeoutSec)
      time
    }

    // Acquire the lock before requesting a new ticket from the minesweeper.
    // This ensures that we don't miss the signal.
    var timeLimitElapsed = false
    newTicketReceivedLock.lock()
    // Any signaller must take this lock, so it cannot signal until awaitUntil releases the lock.
    minesweeper().updateTicketAsync()
    var latestTicketWithNonce = ticketWithNonce
    try {
      // Keep waiting while we haven't timed out, don't have a valid ticket
      // and no new ticket has been signalled.
      while (!timeLimitElapsed && !(latestTicketWithNonce != null && latestTicketWithNonce!!.isValid(System.currentTimeMillis(), setNonce)) && !newTicketWasSetFlag) {
        // awaitUntil returns false if the endDate has elapsed.
        timeLimitElapsed = !newTicketReceived.awaitUntil(endDate)
        // A signal without a new ticket ends the loop with the previous value, which may be null
        // or invalid.
        latestTicketWithNonce = ticketWithNonce
      }
      if (timeLimitElapsed) {
        logDebugMessage { "Did not get a new ticket after waiting for $timeoutSec seconds" }
      }
    } finally {
      // Cleared on every exit, including timeout and interruption, so a stale signal cannot end a
      // later wait at once.
      newTicketWasSetFlag = false
      newTicketReceivedLock.unlock()
    }

    // At this point, either we received a valid ticket or we timed out.
    return latestTicketWithNonce
  }

  private val ticketFile: File
    private get() = File(filesDir, TICKET_FILE_NAME)

  private companion object {
    private val TAG = RealMinesweeperTicket::class.java.simpleName
    private const val TICKET_FILE_NAME = "register_ms_ticket"
    private const val BLOCKING_PERIOD_SECONDS = 10

    // The message lambda is evaluated only when some installed logger accepts VERBOSE, and then
    // only once.
    fun logDebugMessage(message: () -> String) {
      val priority = LogPriority.VERBOSE
      if (LogcatLogger.isInstalled) {
        val loggers = LogcatLogger.loggers.filter { it.isLoggable(priority) }
        if (loggers.isNotEmpty()) {
          val observer: LogcatObserver? = LogcatLogger.observer
          observer?.beforeLog(priority, TAG)
          val evaluatedMessage = message()
          for (logger in loggers) {
            logger.log(priority, TAG, evaluatedMessage)
          }
          observer?.afterLog(priority, TAG)
        }
      }
    }
  }
}
