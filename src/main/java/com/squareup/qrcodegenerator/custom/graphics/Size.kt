/*
 * A width and a height in whole units, compared by value.
 */
package com.squareup.qrcodegenerator.custom.graphics

data class Size(val width: Int, val height: Int)
