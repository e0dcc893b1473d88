/*
 * Bridges a BackHandler to the androidx back-press callback: back presses are forwarded to the
 * handler, and as its parent the adapter copies the handler's enabled state whenever it reports a
 * change.
 */
package com.squareup.pos.backhandler

import androidx.activity.OnBackPressedCallback
import logcat.LogPriority
import logcat.logcat

internal class JetpackBackHandlerAdapter(private val backHandler: BackHandler) :
	OnBackPressedCallback(backHandler.isEnabled),
	BackHandlerParent {

	init {
		backHandler.parent = this
	}

	override fun handleOnBackPressed() {
		logcat(LogPriority.DEBUG) { "handleOnBackPressed JetpackBackHandlerAdapter(${backHandler.name()}" }
		backHandler.onBack()
	}

	override fun onEnabledChanged() {
		isEnabled = backHandler.isEnabled
		logcat(LogPriority.DEBUG) { "enabled = $isEnabled JetpackBackHandlerAdapter(${backHandler.name()}" }
	}
}
