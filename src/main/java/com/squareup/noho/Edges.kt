/*
 * Tests or clears Edge bit flags within an Int mask.
 */
package com.squareup.noho

object Edges {
  fun hasEdge(
    edges: Int,
    @Edge edgeToCheckFor: Int
  ) = edges and edgeToCheckFor != 0

  fun removeEdge(
    edge: Int,
    @Edge edgeToRemove: Int
  ): Int = edge and edgeToRemove.inv()

}
