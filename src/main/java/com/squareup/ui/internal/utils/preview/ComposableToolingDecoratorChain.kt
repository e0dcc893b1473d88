/*
 * Nests decorators so that the first one wraps the second, and so on, with content innermost. Step
 * recurses by index.
 */
package com.squareup.ui.internal.utils.preview

import androidx.compose.runtime.Composable

/**
 * Utility for combining [ComposableToolingDecorator]s into a single decorator.
 */
internal class ComposableToolingDecoratorChain(
  private val decorators: List<ComposableToolingDecorator>
) : ComposableToolingDecorator {
  @Composable
  override fun Decorate(content: @Composable () -> Unit) {
    Step(0, content)
  }

  @Composable
  private fun Step(index: Int, content: @Composable () -> Unit): Unit =
    if (index !in 0..decorators.size) {
      // An index equal to size is valid and means every decorator has already been applied.
      throw ArrayIndexOutOfBoundsException(index)
    } else if (index == decorators.size) {
      content()
    } else {
      decorators[index].Decorate { Step(index + 1, content) }
    }
}
