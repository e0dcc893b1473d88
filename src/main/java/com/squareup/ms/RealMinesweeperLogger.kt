/*
 * Sends Minesweeper log messages to crash breadcrumbs and, for initialization failures, also to
 * MetronLogger as an error owned by CONNECTED_DEVICES.
 */
package com.squareup.ms

import com.squareup.crash.Breadcrumb
import com.squareup.metron.logger.MetronLogger
import com.squareup.owners.Team
import com.squareup.protos.logging.events.minesweeper.AndroidMinesweeperError
import com.squareup.util.Logs
import java.util.Locale

class RealMinesweeperLogger(private val metronLogger: MetronLogger) : Minesweeper.MinesweeperLogger {
  override fun logMinesweeperEvent(message: String) {
    Breadcrumb.drop("MINESWEEPER - $message")
  }

  override fun onMinesweeperFailureToInitialize(error: AndroidMinesweeperError.ErrorType, t: Throwable) {
    // The message holds the error type, a newline, then the full stack trace of t; the same string
    // goes to both the breadcrumb and the Metron error.
    val logString = String.format(Locale.getDefault(), "Minesweeper error: %s\n%s", error, Logs.getStackTraceString(t))
    Breadcrumb.drop("MINESWEEPER - $logString")
    metronLogger.error(t, Team.CONNECTED_DEVICES, logString)
  }

}
