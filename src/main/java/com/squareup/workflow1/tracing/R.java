package com.squareup.workflow1.tracing;

public final class R {
  private R() {
  }
}
