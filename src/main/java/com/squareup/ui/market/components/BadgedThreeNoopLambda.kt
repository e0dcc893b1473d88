/*
 * Empty click handler for the third badged segment, so clicks have no effect.
 */
package com.squareup.ui.market.components

val BadgedThreeNoopLambda = {}
