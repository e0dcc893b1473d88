package com.squareup.pos.backhandler

/**
 * Gathers a stack of handlers, similar to OnBackPressedDispatcher. Its [callCurrentHandler] method
 * routes back events to the most recently added enabled handler.
 */
public class RealPosBackHandlerDispatcher : BackHandler(), PosBackHandlerDispatcher,
	BackHandlerParent {
	private val handlers: MutableList<BackHandler> = mutableListOf()

	init {
		name = { "PosBackHandlerDispatcher no-name" }
		// An empty stack has no enabled handler, matching what onEnabledChanged would compute.
		isEnabled = false
	}

	override val children: Sequence<BackHandler>
		get() = handlers.asSequence()

	/**
	 * Adds [handler] on top of the stack.
	 *
	 * Contract:
	 * 1. You can assume that if a BackHandler's [isEnabled] property is true and it is the last
	 * enabled handler, the PosBackHandlerDispatcher will call its [onBack] function.
	 * 2. Adding the same back handler twice fails with a crash.
	 */
	override fun addHandler(handler: BackHandler) {
		// contains uses equals, and DelegatingBackHandler is a data class, so two wrappers around
		// the same delegate count as duplicates.
		check(!handlers.contains(handler)) { BACK_HANDLER_ADDED_TWICE_MESSAGE }
		handlers.add(handler)
		// Makes the handler's later enabled changes recompute this dispatcher.
		handler.parent = this
		// The new handler may be the first enabled one, or the dispatcher may already be enabled.
		onEnabledChanged()
	}

	/** Removes [handler] and clears its parent. */
	override fun removeHandler(handler: BackHandler) {
		handlers.remove(handler)
		handler.parent = null
		onEnabledChanged()
	}

	/** Remove all handlers configured using [addHandler]. */
	fun clear() {
		// Parents are cleared first so old handlers no longer notify this dispatcher.
		handlers.forEach { it.parent = null }
		handlers.clear()
		onEnabledChanged()
	}

	override fun doBack() {
		callCurrentHandler()
	}

	/** Invokes the last enabled handler; returns false if there is none. */
	fun callCurrentHandler(): Boolean {
		val handler = lastEnabledOrNull() ?: return false
		handler.onBack()
		return true
	}

	override fun onEnabledChanged() {
		// Enabled exactly when some handler is enabled; the setter notifies the parent only when
		// this result changes.
		isEnabled = lastEnabledOrNull() != null
	}

	private fun lastEnabledOrNull(): BackHandler? = handlers.lastOrNull { it.isEnabled }
}
