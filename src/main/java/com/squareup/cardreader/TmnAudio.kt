/*
 * Serializable set of TMN audio events: success sounds, failure, a retouch loop, and none.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * Available TMN audio events.
 */
@Serializable
enum class TmnAudio {
  TMN_AUDIO_QP_SUCCESS, TMN_AUDIO_ID_SUCCESS, TMN_AUDIO_SUICA_SUCCESS, TMN_AUDIO_SUICA_SUCCESS_2, TMN_AUDIO_FAILURE, TMN_AUDIO_RE_TOUCH_LOOP, TMN_AUDIO_NONE
}
