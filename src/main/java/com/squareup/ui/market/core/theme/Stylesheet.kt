package com.squareup.ui.market.core.theme

/**
 * Super class of all generated Stylesheets
 */
interface Stylesheet<Colors, Dimensions, Animations, Typographies> {
  val colorTokens: Colors
  val dimenTokens: Dimensions
  val animationTokens: Animations
  val typographyTokens: Typographies

  /**
   * [lazy] block that forwards all the tokens provided within [Stylesheet].
   * @return A normal lazily evaluated styles that has access to tokens.
   */
  fun <T> lazyStyle(block: Colors.(Dimensions, Animations, Typographies) -> T):
      Lazy<T> = lazy {
    // Runs on first access only. Kotlin's default lazy is synchronized, so the block runs once
    // even across threads.
    block(colorTokens, dimenTokens, animationTokens, typographyTokens)
  }

  /**
   * [LazyMap] with basic logic to reuse already evaluated properties with the same
   * associated key.
   * @return A lazy map function to reuse already created styles.
   */
  fun <K : Any, T> lazyMap(block: Colors.(Dimensions, Animations, Typographies, K) -> T): LazyMap<K, T> =
      LazyMap {
        // The requested key is passed as the last argument, after the tokens.
        block(colorTokens, dimenTokens, animationTokens, typographyTokens, it)
      }
}
