package com.squareup.analytics.common

import java.util.UUID

/** An id made once per process, to tell this process's reports from other runs'. */
object ProcessUniqueId {
  private val uniqueId: String = UUID.randomUUID().toString()

  @JvmStatic fun getUniqueId(): String = uniqueId
}
