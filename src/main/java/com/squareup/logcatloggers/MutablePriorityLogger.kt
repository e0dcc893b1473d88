package com.squareup.logcatloggers

import logcat.LogPriority

/** Which logs get through: none, or those at [PriorityGreaterOrEqualTo.priority] and above. */
sealed interface LoggablePriority {
  data object NoLog : LoggablePriority

  data class PriorityGreaterOrEqualTo(val priority: LogPriority) : LoggablePriority
}

/** A logger whose minimum priority may change at run time. */
interface MutablePriorityLogger {
  fun updatePriority(newPriority: LoggablePriority)
}
