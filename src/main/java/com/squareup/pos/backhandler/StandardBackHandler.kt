package com.squareup.pos.backhandler

/** A back handler that runs [onBack] on a back event; it has no children. */
public class StandardBackHandler(private val onBack: () -> Unit) : BackHandler() {
  override fun doBack() {
    onBack()
  }

  override val children: Sequence<BackHandler>
    get() = emptySequence()
}
