package com.squareup.squarewave.gen2;

/** A run of readings that a decoder marks on a swipe; no filter of the gen2 pipeline sets one. */
public final class Streak {
}
