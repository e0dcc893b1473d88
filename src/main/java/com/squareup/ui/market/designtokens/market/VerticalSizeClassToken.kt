/*
 * Holds one value per vertical size class and returns the one that matches a
 * MarketVerticalSizeClass. The top-level functions of the same name let token files label the
 * third slot in their own words. Each forwards its three values by position to the data-class
 * constructor, so the third argument always becomes tall whatever it is called. Every function has
 * a different set of value names, so a named call picks the one whose names match.
 */
package com.squareup.ui.market.designtokens.market

/**
 * As a data class, its equals, hashCode, copy and componentN come from the three slots in this
 * order, so component3 is tall.
 */
data class VerticalSizeClassToken<T>(val compact: T, val regular: T, val tall: T) {
  /**
   * An exhaustive when with no else, so a new MarketVerticalSizeClass entry fails to compile here
   * until it is mapped.
   */
  fun value(verticalSizeClass: MarketVerticalSizeClass) = when (verticalSizeClass) {
    MarketVerticalSizeClass.COMPACT -> compact
    MarketVerticalSizeClass.REGULAR -> regular
    MarketVerticalSizeClass.TALL -> tall
  }
}

/*
 * The token files name the three size classes in several schemes; each is one function below,
 * taking them in the order compact, regular, tall. Each ends in unused markers, a different count
 * each, so that the overloads differ; a positional call goes to the constructor.
 */

@JvmName("verticalSizeClassToken1")
fun <T> VerticalSizeClassToken(
  compact: T,
  regular: T,
  expanded: T,
  @Suppress("UNUSED_PARAMETER") marker1: Unit = Unit,
): VerticalSizeClassToken<T> =
  VerticalSizeClassToken(compact, regular, expanded)

/**
 * A named call such as VerticalSizeClassToken(compact = 1, regular = 2, wide = 3) lands here and
 * gives tall = 3.
 */
@JvmName("verticalSizeClassToken2")
fun <T> VerticalSizeClassToken(
  compact: T,
  regular: T,
  wide: T,
  @Suppress("UNUSED_PARAMETER") marker1: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker2: Unit = Unit,
): VerticalSizeClassToken<T> =
  VerticalSizeClassToken(compact, regular, wide)

/**
 * cozy becomes tall. From Java this is verticalSizeClassToken3 on the file class, and every marker
 * must be passed there because Java sees no default values.
 */
@JvmName("verticalSizeClassToken3")
fun <T> VerticalSizeClassToken(
  compact: T,
  regular: T,
  cozy: T,
  @Suppress("UNUSED_PARAMETER") marker1: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker2: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker3: Unit = Unit,
): VerticalSizeClassToken<T> =
  VerticalSizeClassToken(compact, regular, cozy)

/**
 * other becomes tall, so value(MarketVerticalSizeClass.TALL) returns it.
 */
@JvmName("verticalSizeClassToken4")
fun <T> VerticalSizeClassToken(
  compact: T,
  regular: T,
  other: T,
  @Suppress("UNUSED_PARAMETER") marker1: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker2: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker3: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker4: Unit = Unit,
): VerticalSizeClassToken<T> =
  VerticalSizeClassToken(compact, regular, other)

/**
 * short becomes tall; compact and regular map straight across.
 */
@JvmName("verticalSizeClassToken5")
fun <T> VerticalSizeClassToken(
  compact: T,
  regular: T,
  short: T,
  @Suppress("UNUSED_PARAMETER") marker1: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker2: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker3: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker4: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker5: Unit = Unit,
): VerticalSizeClassToken<T> =
  VerticalSizeClassToken(compact, regular, short)

/**
 * regularLowVerticalSizeClass becomes tall, and the first two long names map to compact and
 * regular.
 */
@JvmName("verticalSizeClassToken6")
fun <T> VerticalSizeClassToken(
  compactVerticalSizeClass: T,
  regularVerticalSizeClass: T,
  regularLowVerticalSizeClass: T,
  @Suppress("UNUSED_PARAMETER") marker1: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker2: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker3: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker4: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker5: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker6: Unit = Unit,
): VerticalSizeClassToken<T> =
  VerticalSizeClassToken(compactVerticalSizeClass, regularVerticalSizeClass, regularLowVerticalSizeClass)

/**
 * Here the slots shift: medium goes to regular and regular goes to tall. So compact = 1, medium =
 * 2, regular = 3 gives value(REGULAR) = 2 and value(TALL) = 3.
 */
@JvmName("verticalSizeClassToken7")
fun <T> VerticalSizeClassToken(
  compact: T,
  medium: T,
  regular: T,
  @Suppress("UNUSED_PARAMETER") marker1: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker2: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker3: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker4: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker5: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker6: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker7: Unit = Unit,
): VerticalSizeClassToken<T> =
  VerticalSizeClassToken(compact, medium, regular)

/**
 * small becomes tall and is read back through value(MarketVerticalSizeClass.TALL).
 */
@JvmName("verticalSizeClassToken8")
fun <T> VerticalSizeClassToken(
  compact: T,
  regular: T,
  small: T,
  @Suppress("UNUSED_PARAMETER") marker1: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker2: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker3: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker4: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker5: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker6: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker7: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker8: Unit = Unit,
): VerticalSizeClassToken<T> =
  VerticalSizeClassToken(compact, regular, small)

/**
 * compactHeight becomes tall, not compact; value(COMPACT) returns the first argument.
 */
@JvmName("verticalSizeClassToken9")
fun <T> VerticalSizeClassToken(
  compact: T,
  regular: T,
  compactHeight: T,
  @Suppress("UNUSED_PARAMETER") marker1: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker2: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker3: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker4: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker5: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker6: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker7: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker8: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker9: Unit = Unit,
): VerticalSizeClassToken<T> =
  VerticalSizeClassToken(compact, regular, compactHeight)

/**
 * intermediate becomes tall. With ten markers this is the longest signature, so one more scheme
 * would need eleven.
 */
@JvmName("verticalSizeClassToken10")
fun <T> VerticalSizeClassToken(
  compact: T,
  regular: T,
  intermediate: T,
  @Suppress("UNUSED_PARAMETER") marker1: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker2: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker3: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker4: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker5: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker6: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker7: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker8: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker9: Unit = Unit,
  @Suppress("UNUSED_PARAMETER") marker10: Unit = Unit,
): VerticalSizeClassToken<T> =
  VerticalSizeClassToken(compact, regular, intermediate)
