package com.squareup.brandaudio

/**
 * Plays the short sounds of card brands (e-money success, error, re-touch), by file name. A
 * player set up for the TMN payment workflow is released by a shut down for that workflow.
 */
interface BrandAudioPlayer {
  fun initialize(isForTmnPaymentWorkflow: Boolean)

  /** Loads [audioName] ahead of its first play. */
  fun prepareAudio(audioName: String)

  fun shutDown(isForTmnPaymentWorkflow: Boolean)

  /** Plays [audioName], over and over while [isLoop] until [stopAudio]. */
  fun playBrandAudioMessage(audioName: String, isLoop: Boolean = false)

  fun stopAudio()
}
