package com.squareup.posencryption;

import android.util.Base64;
import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes Base64 (with the given {@link Base64} flags) to the wrapped stream, one encoded part per
 * {@link #writeFinal}: bytes written before it are encoded together with its bytes, so parts can
 * be separated by bytes written straight to the wrapped stream.
 */
public class Base64OutputStream extends FilterOutputStream {
  private final int flags;
  private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

  public Base64OutputStream(OutputStream out, int flags) {
    super(out);
    this.flags = flags;
  }

  @Override public void write(int b) {
    pending.write(b);
  }

  @Override public void write(byte[] b, int off, int len) {
    pending.write(b, off, len);
  }

  /** Writes {@code bytes} and ends the part: the part's Base64 goes to the wrapped stream. */
  public void writeFinal(byte[] bytes) throws IOException {
    pending.write(bytes, 0, bytes.length);
    encodePending();
  }

  @Override public void close() throws IOException {
    encodePending();
    super.close();
  }

  private void encodePending() throws IOException {
    if (pending.size() == 0) {
      return;
    }
    out.write(Base64.encode(pending.toByteArray(), flags));
    pending.reset();
  }
}
