package com.squareup.qrcodegenerator.custom

import com.squareup.qrcodegenerator.custom.graphics.Graphics

/** A logo drawn in the centre of a QR code, in a unit square that the caller scales. */
interface Logo {
  fun Graphics.render()
}
