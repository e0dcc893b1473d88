package com.squareup.cardreader

import com.squareup.protos.logging.events.swipe_experience.SignalFound

/** Messages for the audio (headset jack) backend of a reader. */
sealed interface AudioBackendMessage : ReaderMessage.ReaderInput {
  /** LCR's features exist for the audio reader: the backend may start decoding. */
  object AudioReaderFeatureInitialized : AudioBackendMessage

  /** Sets up LCR's audio backend for the jack's sample rates (Hz, input and output). */
  data class InitializeAudioBackend(val inputSampleRate: Int, val outputSampleRate: Int) :
    AudioBackendMessage

  /** Recorded samples of the jack, for LCR's audio backend. */
  class FeedSamples(val samples: ByteArray) : AudioBackendMessage

  /** Decodes the R4 signal just found, sent over the link [linkType] (fast or slow). */
  data class DecodeR4Packet(val linkType: SignalFound.LinkType) : AudioBackendMessage

  /** The kind of legacy (magstripe) reader that the first good signal came from. */
  data class SetLegacyReaderType(val readerType: SignalFound.ReaderType) : AudioBackendMessage
}

/** What the audio backend reports. */
sealed interface AudioBackendOutput : ReaderMessage.ReaderOutput {
  /** LCR's audio backend is set up. */
  object OnAudioBackendInitialized : AudioBackendOutput

  /** LCR detected a carrier on the jack; [eventData] is its event, for the swipe decoder. */
  class OnCarrierDetectEvent(val eventData: ByteArray) : AudioBackendOutput

  /** The answer to decoding an R4 (magstripe) signal. */
  sealed interface DecodeR4PacketResponse : AudioBackendOutput {
    /** [packet] is what the decoder made of the signal. */
    data class DecodedR4Packet(val packet: Any?) : DecodeR4PacketResponse

    /** The backend can't decode yet (it isn't set up). */
    object NotReady : DecodeR4PacketResponse
  }
}
