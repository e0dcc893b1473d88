package com.squareup.ui.market.core.theme.environment

public class MarketTraits(
  public val colorModeChoice: ColorModeChoice = ColorModeChoice.Unspecified,
  public val sizeRampChoice: SizeRampChoice = SizeRampChoice.Unspecified,
  public val increasedContrast: Boolean = false,
) {

  /**
   * Returns a [MarketTraits] which is the result of combining this instance
   * with a [parent] instance. The returned instance will contain the
   * [MarketTraits] fields from this instance that are different from
   * [Unspecified][ColorModeChoice.Unspecified], overriding values from [parent].
   */
  public fun merge(parent: MarketTraits?): MarketTraits {
    // A null parent leaves nothing to inherit. Merging equal traits would rebuild the same fields,
    // so the receiver is returned as is.
    if (parent == null || this == parent) return this

    // increasedContrast is ORed, so a child can turn it on but never turn off a parent's true.
    return MarketTraits(
      colorModeChoice = colorModeChoice.merge(parent.colorModeChoice),
      sizeRampChoice = sizeRampChoice.merge(parent.sizeRampChoice),
      increasedContrast = increasedContrast || parent.increasedContrast,
    )
  }

  /**
   * Equality covers all three fields, and merge's early return depends on it.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as MarketTraits

    if (colorModeChoice != other.colorModeChoice) return false
    if (sizeRampChoice != other.sizeRampChoice) return false
    if (increasedContrast != other.increasedContrast) return false

    return true
  }

  override fun hashCode(): Int {
    var result = colorModeChoice.hashCode()
    result = 31 * result + sizeRampChoice.hashCode()
    result = 31 * result + increasedContrast.hashCode()
    return result
  }

  override fun toString(): String =
    "MarketTraits(colorModeChoice=$colorModeChoice, sizeRampChoice=$sizeRampChoice)"
}
