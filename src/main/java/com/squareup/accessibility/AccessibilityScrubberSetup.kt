package com.squareup.accessibility

/**
 * Marks a view tree as set up for accessibility scrubbing: an ancestor of every
 * [AbstractAccessibilityScrubber] carries it as its `R.id.accessibility_scrubber_setup` tag.
 */
class AccessibilityScrubberSetup
