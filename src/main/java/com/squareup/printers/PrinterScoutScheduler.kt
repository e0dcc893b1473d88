package com.squareup.printers

import com.squareup.workflow1.LifecycleWorker

public interface PrinterScoutScheduler {
  /**
   * Starts the periodic scans.
   */
  public fun start()

  /**
   * Defaults to false. The worker's scope is decided once, when the worker is created.
   */
  public fun tcpScoutLifecycleWorker(
    scanAllManufacturers: Boolean = false
  ): LifecycleWorker

  /**
   * Stops the periodic scans.
   */
  public fun stop()

  /**
   * Pauses periodic scanning when the app moves to the background.
   */
  public fun onAppPause()

  /**
   * Resumes periodic scanning when the app returns to the foreground.
   */
  public fun onAppResume()

  /**
   * Cleans up all resources.
   */
  public fun shutdown()

  /**
   * Triggers an immediate TCP network scan.
   */
  public fun startTcpScouts(scanAllManufacturers: Boolean)

  public companion object {
    // Every call does nothing. The returned worker is a plain LifecycleWorker with no overrides,
    // so running it starts no scan.
    public object NoOp : PrinterScoutScheduler {
      override fun start() = Unit
      override fun tcpScoutLifecycleWorker(scanAllManufacturers: Boolean): LifecycleWorker = object : LifecycleWorker() {}
      override fun stop() = Unit
      override fun onAppPause() = Unit
      override fun onAppResume() = Unit
      override fun shutdown() = Unit
      override fun startTcpScouts(scanAllManufacturers: Boolean) = Unit
    }
  }
}
