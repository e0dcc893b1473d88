/*
 * Orders regions by plain, case-sensitive String comparison of their display names.
 */
package com.squareup.ui.market.components.phonenumber

import java.util.Comparator

internal class RegionDisplayNameComparator : Comparator<Region> {
  override fun compare(
    a: Region,
    b: Region
  ): Int {
    return compareValues(a.displayName, b.displayName)
  }
}
