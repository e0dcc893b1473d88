package com.squareup.comms.x2

/**
 * One display of the buyer-facing device: the screen that a [BranDisplayAdapterViewRendering]
 * sends its [RequestT] to and whose [ResponseT] view events come back to it. Each display is one
 * object, shared by all renderings of its screen.
 */
abstract class AbstractBranDisplay<RequestT, ResponseT>
