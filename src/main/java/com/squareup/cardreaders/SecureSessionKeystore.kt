package com.squareup.cardreaders

/**
 * Keeps each reader's cached secure session (opaque bytes from the reader, by reader id), so a
 * store-and-forward session can be applied again without the server.
 */
interface SecureSessionKeystore {
  fun writeSecureSessionCache(
    readerId: String,
    sessionData: ByteArray
  )

  /** The cached session of [readerId], or null if none is kept. */
  fun readSecureSessionCache(readerId: String): ByteArray?

  fun clearSecureSessionCache(readerId: String)

  /** Drops every reader's cached session (e.g. once secure sessions are revoked). */
  fun clearAllSessions()
}
