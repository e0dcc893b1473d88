package com.squareup.metron.logger

import com.squareup.cdp.messages.CdpMessage
import com.squareup.metron.events.ErrorEvent
import com.squareup.metron.events.Message
import com.squareup.owners.Team

/** Logs Metron messages and CDP messages. */
interface MetronLogger {
  fun log(message: Message)

  fun log(cdpMessage: CdpMessage)

  /** Reports [error], owned by [owner], as a general error event. */
  fun error(error: Throwable, owner: Team, message: String? = null) {
    log(ErrorEvent.GeneralError(message ?: error.message.orEmpty(), error, emptyMap(), owner))
  }
}

/** Creates a [MetronLogger] that sends CDP messages through [cdpClient]. */
interface MetronLoggerFactory {
  fun create(cdpClient: com.squareup.cdp.CdpClient): MetronLogger
}
