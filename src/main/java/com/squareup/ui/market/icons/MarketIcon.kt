package com.squareup.ui.market.icons

/**
 * Provides a type-safe wrapper around an [resId] reference into Market Icons.
 *
 * @property resId     A Res ID for an Android Vector Drawable.
 * @property multiColor True if this icon uses more than one color.
 */
public class MarketIcon(
  public val resId: Int,
  public val multiColor: Boolean = false
) {

  /**
   * component1 and component2 allow destructuring, as in val (id, multi) = icon.
   */
  public operator fun component1(): Int = resId

  public operator fun component2(): Boolean = multiColor

  internal fun copy(
    resId: Int = this.resId,
    multiColor: Boolean = this.multiColor
  ): MarketIcon = MarketIcon(resId, multiColor)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MarketIcon) return false
    if (resId != other.resId) return false
    return multiColor == other.multiColor
  }

  /**
   * Hashes the same two fields that equals compares, so equal icons always share a hash.
   */
  override fun hashCode(): Int = resId.hashCode() * 31 + multiColor.hashCode()

  /**
   * The text is fixed and never includes resId or multiColor.
   */
  override fun toString(): String = "MarketIcon"
}
