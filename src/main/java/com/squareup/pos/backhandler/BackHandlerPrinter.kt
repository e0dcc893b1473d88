/*
 * Logs a back event and an indented tree of handlers, each line showing T or F for enabled, its
 * class and its name, then runs the back action; a flag keeps nested calls from logging again.
 */
package com.squareup.pos.backhandler

import logcat.LogPriority
import logcat.logcat

internal object BackHandlerPrinter {
	private val TAG = BackHandlerPrinter::class.java.simpleName
	private var printing = false

	/**
	 * Logs [message] and the tree below [backHandler], then runs [action]. Nested calls made
	 * while printing only run [action].
	 */
	fun printOnce(message: String, backHandler: BackHandler, action: () -> Unit) {
		if (printing) {
			action()
		} else {
			printing = true
			logcat(TAG, LogPriority.DEBUG) { message }
			print(backHandler)
			action()
			printing = false
		}
	}

	private var indent = ""
	private fun print(backHandler: BackHandler) {
		// Wrappers are not listed; their delegate is printed in their place at the same depth.
		if (backHandler is DelegatingBackHandler) {
			print(backHandler.delegate)
		} else {
			val enabled = if (backHandler.isEnabled) "T" else "F"
			logcat(TAG, LogPriority.DEBUG) { "$indent($enabled) ${backHandler.javaClass.simpleName} ${backHandler.name()}" }
			val originalIndent = indent
			indent += "- "
			backHandler.children.forEach { print(it) }
			indent = originalIndent
		}
	}
}
