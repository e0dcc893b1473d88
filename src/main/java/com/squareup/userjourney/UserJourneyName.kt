package com.squareup.userjourney

/** The app's own journeys, each known by its name. */
object UserJourneyName {
  /** A checkout: from a sale's start to its payment's end. */
  val CHECKOUT: JourneyDefinition = object : JourneyDefinition {
    override val name = JourneyName("checkout")
  }
}
