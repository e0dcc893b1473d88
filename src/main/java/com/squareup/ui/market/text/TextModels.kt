/*
 * Resolves a TextModel to a String inside composition, using the current Android Context.
 */
package com.squareup.ui.market.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.model.resources.TextModel

@Composable
public fun TextModel<*>.evaluate(): String {
  val context = LocalContext.current
  // Re-evaluates only when the model or the context changes.
  val sequence = remember(this, context) { evaluate(context) }
  return sequence.toString()
}
