package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrsLogLevel

/**
 * Allows native log messages to be processed by a logging library supplied by the caller.
 */
object LogFeature {
  interface LcrLogger {
    enum class LogLevel {
      Critical,
      Error,
      Warning,
      Notice,
      Info,
      Debug,
    }

    fun log(
      timestamp: Long,
      subsystem: String,
      level: LogLevel,
      message: String,
      fromBran: Boolean = false,
    )
  }

  // The lock to install or uninstall the logger.
  private val installLock = Any()

  // The logger to process the native logs.
  private var onLog: LcrLogger? = null

  // Skip forwarding logs that are beyond this set.
  private val allowedLogLevels = setOf(
    LcrLogger.LogLevel.Critical,
    LcrLogger.LogLevel.Error,
    LcrLogger.LogLevel.Warning,
  )

  fun isInstalled() = onLog != null

  @JvmStatic
  fun onLog(timestamp: Long, subsystem: String, level: Int, message: String) {
    // The logger is read once without the lock, so a message already in progress still reaches the
    // logger it captured.
    onLog?.let {
      // Native levels below Info map to Debug, which the filter below drops.
      val logLevel = when (CrsLogLevel.swigToEnum(level)) {
        CrsLogLevel.CRS_LOG_LEVEL_CRITICAL_INFO -> LcrLogger.LogLevel.Critical
        CrsLogLevel.CRS_LOG_LEVEL_ERROR -> LcrLogger.LogLevel.Error
        CrsLogLevel.CRS_LOG_LEVEL_WARNING -> LcrLogger.LogLevel.Warning
        CrsLogLevel.CRS_LOG_LEVEL_NOTICE -> LcrLogger.LogLevel.Notice
        CrsLogLevel.CRS_LOG_LEVEL_INFO -> LcrLogger.LogLevel.Info
        else -> LcrLogger.LogLevel.Debug
      }

      // Only Critical, Error and Warning are forwarded; Notice, Info and Debug stop here.
      if (logLevel in allowedLogLevels) {
        it.log(timestamp, subsystem, logLevel, message)
      }
    }
  }

  /**
   * Replaces any logger already installed; only one is active at a time.
   */
  fun install(callback: LcrLogger) = synchronized(installLock) {
    onLog = callback
  }

  fun uninstall() = synchronized(installLock) {
    onLog = null
  }
}
