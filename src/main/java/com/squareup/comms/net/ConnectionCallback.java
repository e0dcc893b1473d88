/*
 * Receives bytes, errors and the remote disconnect from a connection; Null ignores all three where
 * a callback is needed but nothing should happen.
 */
package com.squareup.comms.net;

public interface ConnectionCallback {
  void onReceive(byte[] buffer, int offset, int length);

  void onError(Exception e);

  void onDisconnect();

  class Null implements ConnectionCallback {
    @Override public void onReceive(byte[] buffer, int offset, int length) {
    }

    @Override public void onError(Exception e) {
    }

    @Override public void onDisconnect() {
    }
  }
}
