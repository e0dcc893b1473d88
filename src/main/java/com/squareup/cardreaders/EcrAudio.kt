package com.squareup.cardreaders

/** The tones of the embedded (tap to pay) reader. */
interface EcrAudioPlayer {
  enum class AudioResource {
    Success,
    Failure,
  }

  /** The encoded bytes of [resource], or null when it can't be read. */
  fun readAudioBytes(resource: AudioResource): ByteArray?

  fun playAudio(resource: AudioResource)
}

/** A custom TMS (terminal management) configuration for the embedded reader, if one is set. */
class EcrCustomTmsCache {
  @Volatile var ecrCustomTms: EcrCustomTms? = null
}

/** A named TMS configuration for the embedded reader. */
class EcrCustomTms(val tmsName: String, val tmsData: ByteArray) {
  override fun toString(): String = "EcrCustomTms($tmsName)"
}
