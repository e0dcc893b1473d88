// Stand-in for the payments SDK's card entry methods (missing from the first commit): how a card
// reader can take a card.
package com.squareup.sdk.mobilepayments.cardreader

enum class CardEntryMethod {
  EMV,
  CONTACTLESS,
  SWIPED,
}
