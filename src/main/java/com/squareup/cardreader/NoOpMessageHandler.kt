/*
 * Handles any reader input by logging its class name at INFO and returning Success that wraps the
 * same message, with no other effect.
 */
package com.squareup.cardreader

import logcat.LogPriority.INFO
import logcat.logcat

internal object NoOpMessageHandler : ReaderMessageHandler<ReaderMessage.ReaderInput, Unit, ReaderMessage.ReaderOutput> {
  override fun handleMessage(message: ReaderMessage.ReaderInput, context: Unit): ReaderMessage.ReaderOutput {
    logcat(INFO) { "NoOp for message: ${message::class.java.simpleName}" }
    return ReaderMessage.ReaderOutput.Success(message)
  }

}
