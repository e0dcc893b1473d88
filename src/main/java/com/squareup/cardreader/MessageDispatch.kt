package com.squareup.cardreader

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The [CoroutineScope] and [CoroutineContext] to process messages on.
 */
data class MessageDispatch(
  val scope: CoroutineScope,
  val context: CoroutineContext,
)
