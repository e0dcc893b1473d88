package com.squareup.workflow.pos.legacy

import com.squareup.util.Strings

@JvmInline
value class ScreenKey(val typeName: String) {
  /** The key's text, as most callers read it: [typeName]. */
  val value: String get() = typeName

  /**
   * Only the printed form is stripped; typeName keeps any prefix and package.
   */
  override fun toString(): String {
    return "${javaClass.simpleName}(${Strings.stripSquarePackage(typeName)})"
  }
}
