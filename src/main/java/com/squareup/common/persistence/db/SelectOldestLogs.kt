package com.squareup.common.persistence.db

/** A row of LogPersistence.sq's selectOldestLogs: which log platform it is for, and its bytes. */
public data class SelectOldestLogs(
  public val log_platform: String,
  public val payload: ByteArray,
)
