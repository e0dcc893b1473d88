package com.squareup.settings

/** The signed credential of the logged-in user that accompanies queued offline payments. */
data class QueuebertStoreAndForwardUserCredential(
  val version: Int?,
  val signed_logged_in_user: String?,
)
