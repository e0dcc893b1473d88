/*
 * Walks a Debuggable tree depth-first, either throwing on the first node whose check returns a
 * message or printing each node's description indented beneath its parent, marking highlighted
 * nodes.
 */
@file:JvmName("DebuggableKt")

package com.squareup.ui.mosaic.core

import android.content.Context

public fun Debuggable.checkTree() {
  fun traverse(
    root: Debuggable,
    item: Debuggable
  ) {
    item.check()?.let { detail ->
      throw ModelCheckException(root, item, detail)
    }
    item.forDebuggableChildren { traverse(root, it) }
  }
  traverse(this, this)
}

public fun Debuggable.printTo(
  context: Context,
  output: DebugOutput,
  vararg highlight: Debuggable
) {
  output.print(debugString(context), highlighted = this in highlight)
  output.indent()
  forDebuggableChildren { it.printTo(context, output, *highlight) }
  output.outdent()
}
