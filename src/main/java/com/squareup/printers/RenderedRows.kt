package com.squareup.printers

/** A print job rendered to rows of text, in print order. */
class RenderedRows internal constructor(internal val rows: List<Row>)
