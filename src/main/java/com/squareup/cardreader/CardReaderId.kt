package com.squareup.cardreader

/** Names one reader connection (its connection id) in logs and analytics. */
data class CardReaderId(val id: Int) {
  override fun toString(): String = id.toString()
}
