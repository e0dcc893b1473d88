package com.squareup.squarewave.gum

import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.AudioBackendOutput.DecodeR4PacketResponse.DecodedR4Packet
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.protos.logging.events.swipe_experience.SignalFound
import kotlinx.coroutines.runBlocking

/**
 * LCR's audio backend of one reader connection, as the swipe decoder uses it: it takes the jack's
 * samples (and finds the carriers in them), decodes R4 packets, which only LCR can, and is told
 * which legacy reader type the jack's reader is.
 */
class SampleProcessor(private val readerMessenger: SingleCardreaderMessenger) {
  fun feedSamples(samples: ByteArray) {
    readerMessenger.send(AudioBackendMessage.FeedSamples(samples))
  }

  /**
   * Decodes the R4 signal that LCR found last, sent over [linkType]; null when LCR gave no
   * statistics for it. Blocks the decoder's thread until LCR answers.
   */
  fun decodeR4Packet(linkType: SignalFound.LinkType): StatsAndMaybePacket? {
    val response = runBlocking { readerMessenger.submit(AudioBackendMessage.DecodeR4Packet(linkType)) }
    return (response as? DecodedR4Packet)?.packet as? StatsAndMaybePacket
  }

  fun setLegacyReaderType(readerType: SignalFound.ReaderType) {
    readerMessenger.send(AudioBackendMessage.SetLegacyReaderType(readerType))
  }
}
