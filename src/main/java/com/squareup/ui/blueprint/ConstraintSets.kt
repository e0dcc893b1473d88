/*
 * Lets connectAndLog be called as a member of a ConstraintSet, passing the set itself to the
 * top-level function.
 */
package com.squareup.ui.blueprint

import androidx.constraintlayout.widget.ConstraintSet

/** [ConstraintSet.connect], logged like [connectAndLog]. */
fun ConstraintSet.connectAndLog(
  startId: Int,
  startSide: Int,
  endId: Int,
  endSide: Int,
  margin: Int
) {
  connectAndLog(this, startId, startSide, endId, endSide, margin)
}
