/*
 * Holds one ledger entry as a protobuf message that pairs an optional timestamp with an opaque
 * byte payload, and converts it to and from proto2 bytes. Instances are built through Builder or
 * the constructors. The nested adapter decodes tags 1 and 2 into a fresh Builder and keeps any
 * other tag as raw unknown-field bytes. Encoding writes the known fields in tag order and then
 * those bytes, so unrecognised data survives a decode and re-encode. redact starts from
 * newBuilder, which carries every field and the unknown bytes over to the builder.
 */
package com.squareup.protos.client.transaction_ledger;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class TransactionLedgerEntry extends Message<TransactionLedgerEntry, TransactionLedgerEntry.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<TransactionLedgerEntry> ADAPTER = new ProtoAdapter_TransactionLedgerEntry();

  /**
   * Proto2 default for encrypted_data; an entry decoded without tag 2 still holds null here, so a
   * reader that wants the default takes it from this constant.
   */
  public static final ByteString DEFAULT_ENCRYPTED_DATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
  )
  public final ISO8601Date timestamp;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString encrypted_data;

  /**
   * Convenience form for callers that have no unknown fields to carry.
   */
  public TransactionLedgerEntry(ISO8601Date timestamp, ByteString encrypted_data) {
    this(timestamp, encrypted_data, ByteString.EMPTY);
  }

  /**
   * The Message superclass keeps unknownFields so that unknownFields() returns them and the
   * adapter can write them out again.
   */
  public TransactionLedgerEntry(ISO8601Date timestamp, ByteString encrypted_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.timestamp = timestamp;
    this.encrypted_data = encrypted_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.timestamp = timestamp;
    builder.encrypted_data = encrypted_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TransactionLedgerEntry)) return false;
    TransactionLedgerEntry o = (TransactionLedgerEntry) other;
    // Unknown bytes take part in equality, so two entries with the same timestamp and payload but
    // different unknown fields are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(encrypted_data, o.encrypted_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (encrypted_data != null ? encrypted_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (encrypted_data != null) builder.append(", encrypted_data=").append(encrypted_data);
    // Every present field is appended with a leading ", " separator, and replace(0, 2, ...) swaps
    // the first separator for the type name; with no fields set, the empty buffer becomes
    // "TransactionLedgerEntry{}".
    return builder.replace(0, 2, "TransactionLedgerEntry{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message; unset fields stay null, and build passes them through
   * without any required-field check.
   */
  public static final class Builder extends Message.Builder<TransactionLedgerEntry, Builder> {
    public ISO8601Date timestamp;

    public ByteString encrypted_data;

    public Builder() {
    }

    public Builder timestamp(ISO8601Date timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder encrypted_data(ByteString encrypted_data) {
      this.encrypted_data = encrypted_data;
      return this;
    }

    @Override
    public TransactionLedgerEntry build() {
      // buildUnknownFields returns the unknown bytes gathered through addUnknownFields, such as
      // those from newBuilder or decode.
      return new TransactionLedgerEntry(timestamp, encrypted_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TransactionLedgerEntry extends ProtoAdapter<TransactionLedgerEntry> {
    public ProtoAdapter_TransactionLedgerEntry() {
      super(FieldEncoding.LENGTH_DELIMITED, TransactionLedgerEntry.class, "type.googleapis.com/squareup.client.transaction_ledger.TransactionLedgerEntry", Syntax.PROTO_2, null, "squareup/client/transaction_ledger/service.proto");
    }

    @Override
    public int encodedSize(TransactionLedgerEntry value) {
      int size = 0;
      // encodedSizeWithTag counts nothing for a null field, and the total must equal the bytes
      // that encode writes, because an enclosing message uses it as this entry's length prefix.
      size += ISO8601Date.ADAPTER.encodedSizeWithTag(1, value.timestamp);
      size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.encrypted_data);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, TransactionLedgerEntry value) throws IOException {
      ISO8601Date.ADAPTER.encodeWithTag(writer, 1, value.timestamp);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.encrypted_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TransactionLedgerEntry value) throws IOException {
      // ReverseProtoWriter builds its output from back to front, so the steps run in the opposite
      // order to the forward encoder and give the same bytes: tag 1, then tag 2, then unknown
      // fields.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.encrypted_data);
      ISO8601Date.ADAPTER.encodeWithTag(writer, 1, value.timestamp);
    }

    @Override
    public TransactionLedgerEntry decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts, and nextTag returns -1 once its end is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.timestamp(ISO8601Date.ADAPTER.decode(reader)); break;
          // If tag 2 appears more than once, each decode overwrites the last, so the final
          // occurrence wins.
          case 2: builder.encrypted_data(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // The skipped field is buffered so that endMessageAndGetUnknownFields can return it
            // together with any other unknown tags.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TransactionLedgerEntry redact(TransactionLedgerEntry value) {
      Builder builder = value.newBuilder();
      // The timestamp is swapped for its redacted form, encrypted_data is carried over unchanged,
      // and unknown fields are dropped.
      if (builder.timestamp != null) builder.timestamp = ISO8601Date.ADAPTER.redact(builder.timestamp);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
