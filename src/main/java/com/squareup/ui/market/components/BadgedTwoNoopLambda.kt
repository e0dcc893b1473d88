/*
 * Empty click handler for the second badged segment, so clicks have no effect.
 */
package com.squareup.ui.market.components

val BadgedTwoNoopLambda = {}
