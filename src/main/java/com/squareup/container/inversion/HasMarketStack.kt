package com.squareup.container.inversion

import com.squareup.container.marketoverlay.MarketOverlay
import com.squareup.workflow.pos.marketstackscreenvalidator.ValidatesNesting.ValidationResult
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.Wrapper

/** A [body] screen with the Market [overlays] stacked above it, named [layerName]. */
interface HasMarketStack<out B : Screen, out O : Screen> {
  val body: B
  val overlays: List<MarketOverlay<O>>
  val layerName: String
}

/** A [HasMarketStack] that is itself a rendering (see [MarketStackScreen]). */
interface HasMarketStackIsScreen<out B : Screen, out O : Screen> : HasMarketStack<B, O>, Screen

/**
 * A stack's body and overlay contents must not hold another Market stack: each screen is
 * unwrapped through its [Wrapper]s, and a nested stack makes the result
 * [ValidationResult.Invalid] with the path from this stack to it.
 */
internal fun HasMarketStack<*, *>.runValidation(): ValidationResult {
  val nested = (listOf(body) + overlays.map { it.content }).firstNotNullOfOrNull { screen ->
    generateSequence<Any>(screen) { (it as? Wrapper<*, *>)?.content }
      .firstOrNull { it is HasMarketStack<*, *> }
      ?.let { "$layerName > ${(it as HasMarketStack<*, *>).layerName}" }
  }
  return nested?.let { ValidationResult.Invalid(it) } ?: ValidationResult.Valid
}
