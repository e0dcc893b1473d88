package com.squareup.ui.internal.utils.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode

/**
 * Utility functions to wrap Composable UIs with custom decorators for tooling purposes, like
 * CompositionLocalProvider or dependencies.
 */

private val LocalComposableToolingWrapperApplied = staticCompositionLocalOf { false }

/**
 * Wrapper specifically applied for any composable preview. Includes the given decorators as well as
 * [defaultPreviewDecorators].
 */
@Composable
public fun PreviewWrapper(
  vararg decorators: ComposableToolingDecorator,
  modifier: Modifier = Modifier,
  defaultDecorators: List<ComposableToolingDecorator> = emptyList(),
  content: @Composable () -> Unit
) {
  // Some decorators may have special behavior in preview mode. Check to make sure we aren't in any
  // testing modes before they are applied.
  val isInScreenshotTest = !LocalInspectionMode.current
  val isInPaparazziTest = LocalPaparazziPreviewTest.current
  val finalDefaultDecorators =
    remember(isInScreenshotTest, isInPaparazziTest, defaultDecorators) {
      // Preview defaults are added only in inspection mode outside a Paparazzi test; otherwise
      // only the caller's decorators apply.
      if (!isInScreenshotTest && !isInPaparazziTest) {
        defaultPreviewDecorators + defaultDecorators
      } else {
        emptyList()
      }
    }

  ComposableToolingWrapper(
    *decorators,
    modifier = modifier,
    defaultDecorators = finalDefaultDecorators,
    content = content
  )
}

/**
 * Wrapper specifically applied for any composable screenshot. Includes the given decorators as well as
 *  [defaultScreenshotDecorators].
 */
@Composable
public fun ScreenshotWrapper(
  vararg decorators: ComposableToolingDecorator,
  modifier: Modifier = Modifier,
  defaultDecorators: List<ComposableToolingDecorator> = emptyList(),
  content: @Composable () -> Unit
) {
  // Unlike previews, screenshot defaults are added whatever the inspection mode.
  ComposableToolingWrapper(
    *decorators,
    modifier = modifier,
    defaultDecorators = defaultScreenshotDecorators + defaultDecorators,
    content = content
  )
}

@Composable
public fun ComposableToolingWrapper(
  vararg decorators: ComposableToolingDecorator,
  modifier: Modifier = Modifier,
  defaultDecorators: List<ComposableToolingDecorator> = emptyList(),
  content: @Composable () -> Unit
) {
  // Default decorators are only applied by the outermost wrapper.
  val alreadyWrapped = LocalComposableToolingWrapperApplied.current
  val decoratorChain =
    remember(alreadyWrapped, defaultDecorators, decorators) {
      val decoratorsList = decorators.toList()
      val finalDecorators =
        if (alreadyWrapped) {
          decoratorsList
        } else {
          // Caller decorators come first, then defaults, and the chain receives them in that
          // order.
          decoratorsList + defaultDecorators
        }

      ComposableToolingDecoratorChain(finalDecorators)
    }

  // Marks everything inside as wrapped, so a nested wrapper applies only its own decorators and
  // the defaults are added just once, by the outermost wrapper.
  CompositionLocalProvider(LocalComposableToolingWrapperApplied provides true) {
    // propagateMinConstraints passes the incoming minimum size on to the content instead of
    // letting it shrink.
    Box(modifier, contentAlignment = Alignment.TopStart, propagateMinConstraints = true) {
      decoratorChain.Decorate(content)
    }
  }
}
