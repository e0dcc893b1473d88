package com.squareup.squarewave.gen2;

/** One character decoded from the readings of a track. */
public final class CharacterReading {
  public final char character;

  public CharacterReading(char character) {
    this.character = character;
  }
}
