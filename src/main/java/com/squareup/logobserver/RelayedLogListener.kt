package com.squareup.logobserver

import dev.zacsweers.metro.Qualifier

/** Gets every log that [LogRelay] relays, one at a time on the relay's thread. */
interface RelayedLogListener {
  fun onLog(log: ObservedLog)
}

/** The serial executor that [LogRelay] hands logs to its listeners on. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LogRelayExecutor
