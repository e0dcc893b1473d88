/*
 * Empty click handler for the single segment that OneSegmentScopeLambda builds.
 */
package com.squareup.ui.market.components

val OneNoopLambda = {}
