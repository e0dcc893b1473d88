package com.squareup.cdx.payment

import kotlinx.coroutines.flow.Flow
import mortar.Scoped

/**
 * Sends swipes taken on an R4 reader to a connected smart reader that can translate them, and
 * hands back the translated swipes.
 */
interface R4SwipeForwarder : Scoped {
  /** Swipes that were forwarded but could not be translated, to be processed as they are. */
  val unprocessedSwipes: Flow<SwipeEvent.SuccessfulSwipe>

  /** Forwards [swipe] when a capable reader is connected; true when it did. */
  fun maybeForwardR4Swipe(swipe: SwipeEvent.SuccessfulSwipe): Boolean
}
