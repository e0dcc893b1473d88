/*
 * Serializable outcomes of a card read: an invalid marker, success, card error, timeout and
 * unknown error.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
enum class ScrReadCardResult {
  READ_CARD_RESULT_INVALID,
  READ_CARD_RESULT_SUCCESS,
  READ_CARD_RESULT_CARD_ERROR,
  READ_CARD_RESULT_TIMEOUT,
  READ_CARD_RESULT_UNKNOWN_ERROR
}
