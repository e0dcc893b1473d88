package com.squareup.ui.mosaic.core

import android.content.Context

/**
 * Thrown when a check on [target] within the tree starting at [root] fails.
 */
class ModelCheckException(
  val root: Debuggable,
  val target: Debuggable,
  val explanation: String,
) : Exception(explanation) {

  /**
   * Prints the tree starting at root and passes target along to printTo with it.
   */
  fun printTree(context: Context): String {
    val output = LongDebugOutput()
    root.printTo(context, output, target)
    return output.toString()
  }
}
