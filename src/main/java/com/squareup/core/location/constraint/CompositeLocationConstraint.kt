/*
 * Reports a location as acceptable only when every wrapped constraint accepts it.
 */
package com.squareup.core.location.constraint

import android.location.Location

internal class CompositeLocationConstraint(vararg constraints: LocationConstraint) :
    LocationConstraint {

  private val constraints = constraints.toList()

  override fun isSatisfied(location: Location) = constraints.all { it.isSatisfied(location) }
}
