package com.squareup.ui.market.designtokens.market

data class HorizontalSizeClassToken<T>(
  val compact: T,
  val regular: T,
  val wide: T,
) {
  /**
   * The when is exhaustive, so a new size class fails compilation until handled here.
   */
  fun value(horizontalSizeClass: MarketHorizontalSizeClass) =
    when (horizontalSizeClass) {
      MarketHorizontalSizeClass.COMPACT -> compact
      MarketHorizontalSizeClass.REGULAR -> regular
      MarketHorizontalSizeClass.WIDE -> wide
    }
}

/*
 * The token files name the three size classes in several schemes; each is one function below,
 * taking them in the order compact, regular, wide. Each ends in unused markers, a different count
 * each, so that the overloads differ; a positional call goes to the constructor.
 */

@JvmName("horizontalSizeClassToken1")
fun <T> HorizontalSizeClassToken(
  compactHorizontalSizeClass: T,
  regularHorizontalSizeClass: T,
  wideHorizontalSizeClass: T,
  @Suppress("UNUSED_PARAMETER") marker1: Unit = Unit,
): HorizontalSizeClassToken<T> =
  HorizontalSizeClassToken(compactHorizontalSizeClass, regularHorizontalSizeClass, wideHorizontalSizeClass)

@JvmName("horizontalSizeClassToken2")
fun <T> HorizontalSizeClassToken(
  compactValue: T,
  regularValue: T,
  wideValue: T,
  @Suppress("UNUSED_PARAMETER") marker1: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker2: Unit = Unit,
): HorizontalSizeClassToken<T> =
  HorizontalSizeClassToken(compactValue, regularValue, wideValue)
