package com.squareup.metron.logger

import com.squareup.metron.events.Message
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Takes the messages that loggers emit. */
interface LogEmitter {
  fun tryEmit(message: Message): Boolean
}

/** The stream of every emitted message, for the forwarders that send them on. */
interface LogForwarder {
  val logs: Flow<Message>
}

/**
 * The process-wide Metron log stream; [log] is for code that has no injected logger. Messages that
 * no collector takes in time are dropped, oldest first.
 */
object Metron : LogEmitter, LogForwarder {
  private val stream =
    MutableSharedFlow<Message>(extraBufferCapacity = 256, onBufferOverflow = BufferOverflow.DROP_OLDEST)

  override val logs: Flow<Message> = stream.asSharedFlow()

  override fun tryEmit(message: Message): Boolean = stream.tryEmit(message)

  fun log(message: Message) {
    tryEmit(message)
  }
}
