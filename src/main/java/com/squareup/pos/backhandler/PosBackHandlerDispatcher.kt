package com.squareup.pos.backhandler

import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewEnvironmentKey

internal const val BACK_HANDLER_ADDED_TWICE_MESSAGE: String =
  "This back handler was already added to this dispatcher"

/** A stack of [BackHandler]s: a back event goes to the last enabled one. */
public interface PosBackHandlerDispatcher {
  /** Puts [handler] on top of the stack. */
  public fun addHandler(handler: BackHandler)

  public fun removeHandler(handler: BackHandler)

  /** The dispatcher a [ViewEnvironment] carries ([NoOpPosBackHandlerDispatcher] if none). */
  public companion object : ViewEnvironmentKey<PosBackHandlerDispatcher>() {
    override val default: PosBackHandlerDispatcher get() = NoOpPosBackHandlerDispatcher
  }
}

/** Stands where no dispatcher is installed: it keeps no handlers. */
public object NoOpPosBackHandlerDispatcher : PosBackHandlerDispatcher {
  override fun addHandler(handler: BackHandler): Unit = Unit

  override fun removeHandler(handler: BackHandler): Unit = Unit
}

/** This environment with [dispatcher] as the one its renderings add their back handlers to. */
public fun ViewEnvironment.withPosBackHandler(dispatcher: PosBackHandlerDispatcher): ViewEnvironment =
  this + (PosBackHandlerDispatcher to dispatcher)
