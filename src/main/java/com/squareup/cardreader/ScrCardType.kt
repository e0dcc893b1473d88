/*
 * Lists the two serializable SCR card type values, with no other logic.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
enum class ScrCardType {
  SCR_CARD_TYPE_NOT_USED,
  SCR_CARD_TYPE_SIMPLE_SETUP
}
