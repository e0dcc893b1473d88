package com.squareup.metron.events.minesweeper

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

/** A step of starting Minesweeper, with the OS page size (or the errno of reading it). */
data class MsEvent(
  val eventType: MsEventType,
  val osPageSize: Long?,
  val osPageSizeErrno: Int?
) : Metric(Team.CONNECTED_DEVICES)

enum class MsEventType {
  MS_INIT_STARTED,
  MS_INIT_COMPLETED,
  MS_INIT_DISABLED,
}
