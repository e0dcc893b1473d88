/*
 * Emits the controller's current text first, then each later change.
 */
package com.squareup.workflow.pos.ui

import com.squareup.workflow1.ui.TextController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

public fun TextController.valuesFlow(): Flow<String> {
  return onTextChanged.onStart { emit(textValue) }
}
