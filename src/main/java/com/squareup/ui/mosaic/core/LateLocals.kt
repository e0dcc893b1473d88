package com.squareup.ui.mosaic.core

/**
 * Assigns [value] as the receiver's locals and returns the receiver.
 */
fun <T : LateLocals> T.locals(value: Locals) = apply { this.locals = value }

/**
 * A model whose [locals] are set after it is created, by [locals], before it is added.
 */
interface LateLocals {
  var locals: Locals
}
