/*
 * A Minesweeper that does nothing: it reports itself uninitialized with a nonce of 0, and it
 * ignores frames, lifecycle calls and listeners.
 */
package com.squareup.ms

object NoopMinesweeper : Minesweeper {
  override fun onResume() {}
  override fun onPause() {}
  override fun isInitialized(): Boolean = false

  override fun passDataToMinesweeper(flipperResponse: ByteArray) {}
  override fun updateTicketAsync() {}
  override fun getNonce() = 0L
  override fun addStatusListener(listener: NativeAppFunctionStatusListener) {}
  override fun removeStatusListener(listener: NativeAppFunctionStatusListener) {}
}
