package com.squareup.checkoutflow.userjourney

/** Something noteworthy that happened during a checkout, recorded on its user journey. */
interface Signal {
  val type: Type
  val signalName: String

  enum class Type {
    /** The buyer or seller had to do more than usual (e.g. insert the card again). */
    FRICTION,

    /** Something failed in a way that frustrates the buyer or seller. */
    FRUSTRATION,
  }
}
