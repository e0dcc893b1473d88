/*
 * Keeps at most one live Connection between a local and a remote endpoint. It takes new
 * connections from the ConnectionFactory and asks for another whenever the current one errors or
 * the remote side disconnects. Public methods hand their work to ioThread, and the factory and
 * connection listeners are wrapped by Callbacks with that same ioThread, so connection, callback
 * and closed are used from that thread's tasks. start must run first, because send, disconnect and
 * the listeners all call the ChannelCallback it stores.
 */
package com.squareup.comms.net;

import com.squareup.comms.common.IoThread;

import java.io.IOException;

import logcat.LogPriority;
import logcat.Logcat;

/**
 * Channel contains logic to establish and maintain connection between local and remote
 * end points. New connections are established using {@link ConnectionFactory} and
 * {@link Connection} is responsible for actual communication between endpoints
 *
 */
public final class Channel {

  private final ConnectionFactory connectionFactory;
  private final IoThread ioThread;
  private ChannelCallback callback;
  /**
   * The connection in use, or null while waiting for the factory; set by onNewConnection and
   * cleared by close, disconnect and closeAndReconnect.
   */
  private Connection connection;
  /**
   * Once true, disconnect does nothing, closeAndReconnect stops requesting connections, and
   * onNewConnection no longer starts the connection it receives.
   */
  private boolean closed;

  public Channel(IoThread ioThread, ConnectionFactory connectionFactory) {
    this.connectionFactory = connectionFactory;
    this.ioThread = ioThread;
  }

  public void start(final ChannelCallback callback) {
    Logcat.logcat(this, LogPriority.DEBUG, "Channel", () -> "Starting channel");
    ioThread.post(new Runnable() {
      @Override public void run() {
        // Stored inside the task, before the factory gets its listener and the request, so
        // callback is set by the time a connection is reported.
        Channel.this.callback = callback;
        connectionFactory.setCallback(Callbacks.serializedFactoryCallback(ioThread,
            new ConnectionFactoryListener()));
        connectionFactory.requestConnection();
        Logcat.logcat(this, LogPriority.DEBUG, "Channel", () -> "Channel started");
      }
    });
  }

  public void close() {
    ioThread.postAndWait(new Runnable() {
      @Override public void run() {
        Logcat.logcat(this, LogPriority.DEBUG, "Channel",
            () -> String.format("Closing channel: %s", connection));
        // Set first, so listener tasks that run after close see the channel as closed and do not
        // request a new connection.
        closed = true;
        connectionFactory.close();
        if (connection != null) {
          connection.close();
          connection = null;
          // onDisconnected fires only if a connection was held.
          callback.onDisconnected();
        }
      }
    });
    ioThread.close();
    Logcat.logcat(this, LogPriority.DEBUG, "Channel",
        () -> String.format("Channel closed: %s", connection));
  }

  public void send(final byte[] buffer, final int offset, final int length) {
    ioThread.post(new Runnable() {
      @Override public void run() {
        // Sending with no connection reports an IOException through the callback instead of
        // throwing to the caller.
        if (connection == null) {
          callback.onError(new IOException("Can't send messages, not connected"));
        } else {
          connection.send(buffer, offset, length);
        }
      }
    });
  }

  /**
   * Used to re-establish the connection.
   */
  public void disconnect() {
    Logcat.logcat(this, LogPriority.DEBUG, "Channel", () -> "Disconnecting and reconnecting");
    ioThread.postAndWait(new Runnable() {
      @Override public void run() {
        if (closed) return; // noop

        // With no current connection there is nothing to drop, so nothing is requested either.
        if (connection != null) {
          connection.close();
          connection = null;
          callback.onDisconnected();
          connectionFactory.requestConnection();
        }
      }
    });
  }

  private class ConnectionFactoryListener implements ConnectionFactory.Callback {

    @Override public void onNewConnection(Connection newConnection, Device device) {
      Connection currentConnection = connection;
      Logcat.logcat(this, LogPriority.DEBUG, "Channel",
          () -> String.format("New connection established: %s", newConnection));
      // The previous connection is closed and reported as disconnected before the new one is
      // reported as connected.
      if (currentConnection != null) {
        Logcat.logcat(this, LogPriority.DEBUG, "Channel",
            () -> String.format("Closing connection: %s", currentConnection));
        currentConnection.close();
        callback.onDisconnected();
      }
      connection = newConnection;
      connection.setCallback(Callbacks.serializedConnectionCallback(ioThread,
          new ConnectionListener(newConnection)));
      callback.onConnected(device);
      if (!closed) {
        connection.start();
      }
    }
  }

  private class ConnectionListener implements ConnectionCallback {

    private Connection targetConnection;

    ConnectionListener(Connection connection) {
      targetConnection = connection;
    }

    @Override public void onReceive(byte[] buffer, int offset, int length) {
      callback.onReceive(buffer, offset, length);
    }

    @Override public void onError(Exception e) {
      Logcat.logcat(this, LogPriority.DEBUG, "Channel", () ->
          String.format("Error, closing connection: %s. Message: %s", connection, e.getMessage()));
      closeAndReconnect();
    }

    @Override public void onDisconnect() {
      Logcat.logcat(this, LogPriority.DEBUG, "Channel",
          () -> String.format("Remote endpoint disconnected, closing connection: %s", connection));
      closeAndReconnect();
    }

    private void closeAndReconnect() {
      targetConnection.close();
      // A listener whose connection was already replaced only closes its own connection and leaves
      // the current one and the callback alone.
      if (connection == targetConnection) {
        connection = null;
        callback.onDisconnected();
        if (!closed) {
          connectionFactory.requestConnection();
        }
      }
    }
  }
}
