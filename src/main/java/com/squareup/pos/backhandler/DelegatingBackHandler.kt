package com.squareup.pos.backhandler

/**
 * A back handler that forwards back events to [delegate] and mirrors its enabled state.
 * The wrapped handler's [parent] becomes this handler.
 */
internal data class DelegatingBackHandler(var delegate: BackHandler) :
	BackHandler(), BackHandlerParent {

	init {
		name = { "Delegate for ${this.delegate.name()}" }
		// Replaces the delegate's previous parent; its enabled changes now reach this wrapper.
		delegate.parent = this
		// Copies the initial state; parent is still null here, so no one is notified.
		isEnabled = delegate.isEnabled
	}

	override fun toString() = "DelegatingHandler -> $delegate"

	override fun onEnabledChanged() {
		isEnabled = delegate.isEnabled
	}

	override val children: Sequence<BackHandler>
		get() = sequenceOf(delegate)

	override fun doBack() = delegate.onBack()
}
