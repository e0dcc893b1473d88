package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** The model of a card reader. Serializable by name. */
@Serializable
enum class CardreaderType {
  R4,
  R41,
  R42,
  R12,
  R12C,
  R12D,
  X2,
  X2B,
  X2C,
  T2,
  T2B,
  T2C,
  T3A,
  K1A,
  E1A,
  ECR,
  UNKNOWN_OR_NOT_SUPPORTED,
}
