package com.squareup.cardreader

/** Messages for the audio (headset jack) backend of a reader. */
sealed interface AudioBackendMessage : ReaderMessage.ReaderInput {
  /** LCR's features exist for the audio reader: the backend may start decoding. */
  object AudioReaderFeatureInitialized : AudioBackendMessage

  /** Sets up LCR's audio backend for the jack's sample rates (Hz, input and output). */
  data class InitializeAudioBackend(val inputSampleRate: Int, val outputSampleRate: Int) :
    AudioBackendMessage
}

/** What the audio backend reports. */
sealed interface AudioBackendOutput : ReaderMessage.ReaderOutput {
  /** The answer to decoding an R4 (magstripe) signal. */
  sealed interface DecodeR4PacketResponse : AudioBackendOutput {
    /** [packet] is what the decoder made of the signal. */
    data class DecodedR4Packet(val packet: Any?) : DecodeR4PacketResponse
  }
}
