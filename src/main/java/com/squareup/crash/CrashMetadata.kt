package com.squareup.crash

/** Where crash reports keep extra key/value data, grouped by [Tab]. */
interface CrashMetadata {
  operator fun set(tab: Tab, key: String, value: String)

  /** A list value; unless a reporter keeps lists, it is set as one comma-separated string. */
  operator fun set(tab: Tab, key: String, value: List<String>) {
    set(tab, key, value.joinToString())
  }

  /** A section of a crash report; [tabName] is its title there. */
  enum class Tab {
    APP,
    DEVICE,
    FEATURES,
    MAIN_THREAD_FRAMES,
    MISC,
    STARTUP,
    UPGRADE_INFO,
    USER;

    fun tabName(): String = name
  }

  /** What kind of error a report is for. */
  enum class ErrorType {
    ANR,
    BRAN_CRASH,
    UNHANDLED_EXCEPTION,
    WARNING,
  }

  /** Adds its own data to each report. */
  interface Client {
    fun logCrashMetadata(throwable: Throwable?, errorType: ErrorType, metadata: CrashMetadata)
  }
}

/** Tells what the crash reporter knows about earlier runs. */
interface CrashInfoProvider {
  /** True if the previous run of the process ended in a crash. */
  val processRebirthAfterCrash: Boolean
}

/** Drops a breadcrumb; see [Breadcrumb.drop]. */
fun drop(message: String, metadata: Map<String, String> = mapOf()) = Breadcrumb.drop(message, metadata)
