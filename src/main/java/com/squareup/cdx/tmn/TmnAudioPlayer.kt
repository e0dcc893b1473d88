/*
 * Maps TMN audio events and brand ids to bundled wav file names and forwards playback to a
 * BrandAudioPlayer. initialize should come first: it sets up the player for the TMN payment
 * workflow and preloads the success sound of the given brand. Each playTmnAudioMessage call
 * records its argument in lastPlayedAudio and then plays the matching file. shutDown releases the
 * player with the same TMN flag.
 */
package com.squareup.cdx.tmn

import com.squareup.brandaudio.BrandAudioPlayer
import com.squareup.cardreader.TmnAudio
import com.squareup.cardreader.TmnAudio.TMN_AUDIO_FAILURE
import com.squareup.cardreader.TmnAudio.TMN_AUDIO_ID_SUCCESS
import com.squareup.cardreader.TmnAudio.TMN_AUDIO_NONE
import com.squareup.cardreader.TmnAudio.TMN_AUDIO_QP_SUCCESS
import com.squareup.cardreader.TmnAudio.TMN_AUDIO_RE_TOUCH_LOOP
import com.squareup.cardreader.TmnAudio.TMN_AUDIO_SUICA_SUCCESS
import com.squareup.cardreader.TmnAudio.TMN_AUDIO_SUICA_SUCCESS_2
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnBrandId.TMN_BRAND_ID_ID
import com.squareup.cardreader.TmnBrandId.TMN_BRAND_ID_QUICPAY
import com.squareup.cardreader.TmnBrandId.TMN_BRAND_ID_SUICA
import dev.zacsweers.metro.Inject

/**
 * Plays TMN specific audio
 */
@Inject class TmnAudioPlayer(private val tmnAudioPlayer: BrandAudioPlayer) {

  /**
   * These are the names of the wav files handed to the brand audio player. Suica has two separate
   * success files.
   */
  companion object {
    const val ERROR = "tmn_error.wav"
    const val QP_SUCCESS = "tmn_qp_success.wav"
    const val ID_SUCCESS = "tmn_id_success.wav"
    const val SUICA_SUCCESS = "tmn_suica_success.wav"
    const val SUICA_SUCCESS2 = "tmn_suica_success2.wav"
    const val MIRYO_RETOUCH_WITH_VOICE = "tmn_miryo_retouch_with_voice.wav"
  }

  /**
   * Stays null until the first playTmnAudioMessage call. After that, every call overwrites it
   * before any sound plays.
   */
  var lastPlayedAudio: TmnAudio? = null

  /**
   * Initialize TmnAudioPlayer with TmnBrandId.
   */
  internal fun initialize(brandId: TmnBrandId) {
    tmnAudioPlayer.initialize(isForTmnPaymentWorkflow = true)
    // Only the QUICPAY, ID and SUICA brands get a preloaded sound. Any other brand skips
    // preparation.
    getSuccessSound(brandId)?.let { tmnAudioPlayer.prepareAudio(it) }
  }

  /**
   * Release TmnAudioPlayer.
   */
  internal fun shutDown() = tmnAudioPlayer.shutDown(isForTmnPaymentWorkflow = true)

  /**
   * Play the brand identifier specific audio based on the TmnAudio given.
   */
  internal fun playTmnAudioMessage(tmnAudioMessage: TmnAudio) {
    lastPlayedAudio = tmnAudioMessage
    when (tmnAudioMessage) {
      TMN_AUDIO_QP_SUCCESS -> tmnAudioPlayer.playBrandAudioMessage(QP_SUCCESS)
      TMN_AUDIO_ID_SUCCESS -> tmnAudioPlayer.playBrandAudioMessage(ID_SUCCESS)
      TMN_AUDIO_FAILURE -> tmnAudioPlayer.playBrandAudioMessage(ERROR)
      TMN_AUDIO_SUICA_SUCCESS -> tmnAudioPlayer.playBrandAudioMessage(SUICA_SUCCESS)
      TMN_AUDIO_SUICA_SUCCESS_2 -> tmnAudioPlayer.playBrandAudioMessage(SUICA_SUCCESS2)
      // This is the only case that asks the player to loop. stopAudio is the method this class
      // offers to halt playback.
      TMN_AUDIO_RE_TOUCH_LOOP -> tmnAudioPlayer.playBrandAudioMessage(
        MIRYO_RETOUCH_WITH_VOICE,
        isLoop = true
      )
      // Plays nothing, but lastPlayedAudio has already been set to TMN_AUDIO_NONE.
      TMN_AUDIO_NONE -> {}
    }
  }

  /**
   * Stop Audio
   */
  internal fun stopAudio() = tmnAudioPlayer.stopAudio()

  /**
   * Get the success sound to play
   */
  private fun getSuccessSound(brandId: TmnBrandId): String? {
    // Suica preloads only its first success file, so SUICA_SUCCESS2 is never prepared here.
    return when (brandId) {
      TMN_BRAND_ID_QUICPAY -> QP_SUCCESS
      TMN_BRAND_ID_ID -> ID_SUCCESS
      TMN_BRAND_ID_SUICA -> SUICA_SUCCESS
      else -> null
    }
  }
}
