package com.squareup.cardreader

import io.reactivex.Observable

/** The link to a reader on another device (a register's buyer display), as it comes and goes. */
interface RemoteCardreaderMessenger {
  /** Whether the other device, and so its reader, is reachable now; the latest value at once. */
  val connected: Observable<Boolean>
}
