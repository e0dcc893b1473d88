/*
 * Empty click handler for the first badged segment, so clicking it does nothing.
 */
package com.squareup.ui.market.components

val BadgedOneNoopLambda = {}
