package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.Unwrappable

/**
 * Applies decorators in the order defined by the set, except for market feature decorators, which
 * will always be applied last regardless of their position in the set.
 * Throws if more than one market feature decorator is found.
 */
fun Set<RootUiDecorator>.decorate(screen: Screen): Screen {
  var decorated = screen
  var marketFeatureDecorator: MarketFeatureProviderDecorator? = null
  // An empty set returns the screen unchanged.
  forEach { decorator ->
    if (decorator is MarketFeatureProviderDecorator) {
      // A second market feature decorator throws IllegalStateException.
      check(marketFeatureDecorator == null) {
        "Multiple market feature decorators found: $marketFeatureDecorator and $decorator"
      }
      marketFeatureDecorator = decorator
    } else {
      decorated = applyDecorator(decorator, decorated)
    }
  }
  // Applied after every other decorator, so it wraps all of them.
  marketFeatureDecorator?.let {
    decorated = applyDecorator(it, decorated)
  }
  return decorated
}

private fun applyDecorator(decorator: RootUiDecorator, screen: Screen): Screen {
  val decoratedScreen = decorator.decorate(screen)
  // Each decorator's result must be Unwrappable, or this throws IllegalStateException.
  check(decoratedScreen is Unwrappable) {
    "Decorators must make screens which extend Unwrappable. $decorator does not."
  }
  return decoratedScreen
}

/** Wraps the root screen of the app's UI, e.g. to hand its content more environment. */
interface RootUiDecorator {
  /** [screen] wrapped; the result must be [Unwrappable]. */
  fun decorate(screen: Screen): Screen
}

/** The [RootUiDecorator] that provides the Market features; at most one, applied last. */
interface MarketFeatureProviderDecorator : RootUiDecorator
