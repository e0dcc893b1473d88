package com.squareup.sqldelight

import kotlin.coroutines.CoroutineContext

/** Where a database's queries run: reads may run side by side, writes one at a time. */
class DatabaseDispatchers(
  val forReads: CoroutineContext,
  val forWrites: CoroutineContext
)
