package com.squareup.ms;

import com.squareup.protos.logging.events.minesweeper.AndroidMinesweeperError;

/**
 * The device-integrity checker: it runs while the app is resumed, trades frames with the server
 * (through {@link DataListener}) and keeps the ticket whose nonce signed requests carry.
 */
public interface Minesweeper {
  void onResume();

  void onPause();

  boolean isInitialized();

  /** Hands a frame that the server answered with to the checker. */
  void passDataToMinesweeper(byte[] flipperResponse);

  /** Asks for a fresh ticket without waiting for it. */
  void updateTicketAsync();

  long getNonce();

  void addStatusListener(NativeAppFunctionStatusListener listener);

  void removeStatusListener(NativeAppFunctionStatusListener listener);

  /** Sends the checker's frames to the server. */
  interface DataListener {
    void passDataToServer(byte[] frame, Minesweeper minesweeper);
  }

  interface MinesweeperLogger {
    void logMinesweeperEvent(String message);

    void onMinesweeperFailureToInitialize(AndroidMinesweeperError.ErrorType error, Throwable t);
  }
}
