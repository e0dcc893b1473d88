/*
 * An MsFactory whose initialize and clearListeners do nothing and which always hands out
 * NoopMinesweeper.
 */
package com.squareup.ms

object NoopMsFactory : MsFactory {
  override fun initialize() {}
  override fun getMinesweeper(): Minesweeper = NoopMinesweeper
  override fun clearListeners() {}
}
