package com.squareup.sdk.mobilepayments.cardreader

/** Whether a card is in the reader while the card reading runs. */
sealed class ReadCardRendering {
  data object CardInsertedRendering : ReadCardRendering()
  data object CardNotInsertedRendering : ReadCardRendering()
}
