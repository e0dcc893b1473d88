package com.squareup.comms.net.socket

/** Told each time a client socket fails to connect, before it retries. */
interface SocketConnectionFailureListener {
  /** [error] describes the failure; [retry] counts the attempts made so far. */
  fun onError(
    error: String,
    retry: Int
  )

  /** Ignores connection failures. */
  class NoSocketConnectionErrorListener : SocketConnectionFailureListener {
    override fun onError(
      error: String,
      retry: Int
    ) = Unit
  }
}
