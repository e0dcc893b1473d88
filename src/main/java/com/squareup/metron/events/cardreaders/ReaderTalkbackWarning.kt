package com.squareup.metron.events.cardreaders

import com.squareup.metron.events.LogEvent

/**
 * TalkBack is on where a reader's input can't be read out: the warning shown from [source];
 * [blocking] when it stops the input until TalkBack is off.
 */
data class ReaderTalkbackWarning(
  val source: Source,
  val blocking: Boolean,
) : LogEvent() {
  enum class Source {
    PIN_ENTRY,
  }
}
