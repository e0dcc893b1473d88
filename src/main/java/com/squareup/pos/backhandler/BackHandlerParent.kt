package com.squareup.pos.backhandler

/** Owns back handlers and is told when one of them turns enabled or disabled. */
public interface BackHandlerParent {
  public fun onEnabledChanged()
}
