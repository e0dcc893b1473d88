package com.squareup.ui.market.components

/** The message length a banner preview shows. */
internal enum class MessageType {
  Short,
  Long,
}
