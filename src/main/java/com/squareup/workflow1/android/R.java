package com.squareup.workflow1.android;

public final class R {
  private R() {
  }
}
