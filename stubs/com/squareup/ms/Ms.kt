// Stand-in for Minesweeper's native library (the device-integrity checker that the app loads as a
// native library; no registry serves it): it takes frames and status listeners like the library,
// checks nothing, and sends no frames to the server. It reports itself initialized once
// initialize() has run.
package com.squareup.ms

import android.app.Application
import com.squareup.dagger.BootstrapScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicLong

@SingleIn(BootstrapScope::class)
@Inject
class Ms : Minesweeper {
  private val statusListeners = CopyOnWriteArraySet<NativeAppFunctionStatusListener>()
  private val nonce = AtomicLong()
  @Volatile private var dataListener: Minesweeper.DataListener? = null
  @Volatile private var initialized = false

  fun configure(dataListener: Minesweeper.DataListener) {
    this.dataListener = dataListener
  }

  /** Marks the library started and calls [onInitialized]. */
  fun initialize(
    application: Application,
    dataListener: Minesweeper.DataListener,
    onInitialized: () -> Unit
  ) {
    this.dataListener = dataListener
    initialized = true
    onInitialized()
  }

  fun clearListeners() {
    statusListeners.clear()
    dataListener = null
  }

  override fun onResume() {}

  override fun onPause() {}

  override fun isInitialized(): Boolean = initialized

  /** Each server frame handed in counts as one exchange. */
  override fun passDataToMinesweeper(flipperResponse: ByteArray) {
    nonce.incrementAndGet()
  }

  override fun updateTicketAsync() {}

  override fun getNonce(): Long = nonce.get()

  override fun addStatusListener(listener: NativeAppFunctionStatusListener) {
    statusListeners += listener
  }

  override fun removeStatusListener(listener: NativeAppFunctionStatusListener) {
    statusListeners -= listener
  }
}
