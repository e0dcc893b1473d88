/*
 * Holds an immutable Wire message of three optional scalar fields and converts it to and from
 * protobuf bytes. The boxed Boolean, String and Long types let null mean a field is absent, and
 * toString, equals and hashCode all treat that case apart from false, empty or zero. Builder
 * values flow into the full constructor on build. The nested adapter, shared through ADAPTER,
 * sizes, writes, decodes and redacts the three tags and keeps unrecognised tags as unknown-field
 * bytes.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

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

public final class TransactionInfo extends Message<TransactionInfo, TransactionInfo.Builder> {
  public static final String DEFAULT_LOCK_TOKEN = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<TransactionInfo> ADAPTER = new ProtoAdapter_TransactionInfo();

  public static final Boolean DEFAULT_OPEN_TRANSACTION = false;

  public static final Long DEFAULT_LOCK_DURATION_MS = 0L;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 1
  )
  public final Boolean open_transaction;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String lock_token;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 3
  )
  public final Long lock_duration_ms;

  /**
   * This constructor delegates with ByteString.EMPTY as the unknown fields.
   */
  public TransactionInfo(Boolean open_transaction, String lock_token, Long lock_duration_ms) {
    this(open_transaction, lock_token, lock_duration_ms, ByteString.EMPTY);
  }

  public TransactionInfo(Boolean open_transaction, String lock_token, Long lock_duration_ms,
      ByteString unknownFields) {
    // No validation happens here, and the three values are stored exactly as given, including
    // null.
    super(ADAPTER, unknownFields);
    this.open_transaction = open_transaction;
    this.lock_token = lock_token;
    this.lock_duration_ms = lock_duration_ms;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.open_transaction = open_transaction;
    builder.lock_token = lock_token;
    builder.lock_duration_ms = lock_duration_ms;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TransactionInfo)) return false;
    TransactionInfo o = (TransactionInfo) other;
    // Unknown bytes take part in equality, and Internal.equals lets either side's field be null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(open_transaction, o.open_transaction)
        && Internal.equals(lock_token, o.lock_token)
        && Internal.equals(lock_duration_ms, o.lock_duration_ms);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not computed. For example, with
    // only open_transaction set to true the result is ((U*37 + 1231)*37 + 0)*37 + 0, where U is
    // the unknown-field hash and 1231 is the hash of Boolean.TRUE.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (open_transaction != null ? open_transaction.hashCode() : 0);
      result = result * 37 + (lock_token != null ? lock_token.hashCode() : 0);
      result = result * 37 + (lock_duration_ms != null ? lock_duration_ms.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (open_transaction != null) builder.append(", open_transaction=").append(open_transaction);
    if (lock_token != null) builder.append(", lock_token=").append(Internal.sanitize(lock_token));
    if (lock_duration_ms != null) builder.append(", lock_duration_ms=").append(lock_duration_ms);
    // Each present field adds a leading comma and space, which replace swaps for the type name.
    // For example, open_transaction true and lock_duration_ms 500 give
    // TransactionInfo{open_transaction=true, lock_duration_ms=500}.
    return builder.replace(0, 2, "TransactionInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TransactionInfo, Builder> {
    public Boolean open_transaction;

    public String lock_token;

    public Long lock_duration_ms;

    /**
     * There are no lists to set up, so every field starts null.
     */
    public Builder() {
    }

    public Builder open_transaction(Boolean open_transaction) {
      this.open_transaction = open_transaction;
      return this;
    }

    public Builder lock_token(String lock_token) {
      this.lock_token = lock_token;
      return this;
    }

    public Builder lock_duration_ms(Long lock_duration_ms) {
      this.lock_duration_ms = lock_duration_ms;
      return this;
    }

    @Override
    public TransactionInfo build() {
      return new TransactionInfo(open_transaction, lock_token, lock_duration_ms, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TransactionInfo extends ProtoAdapter<TransactionInfo> {
    public ProtoAdapter_TransactionInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, TransactionInfo.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.TransactionInfo", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/transaction_info.proto");
    }

    @Override
    public int encodedSize(TransactionInfo value) {
      // This size must match the bytes written by encode, including the unknown-field bytes
      // appended at the end.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.open_transaction)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.lock_token)
          + ProtoAdapter.INT64.encodedSizeWithTag(3, value.lock_duration_ms)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TransactionInfo value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.open_transaction);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lock_token);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.lock_duration_ms);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TransactionInfo value) throws IOException {
      // The writes run backwards because ReverseProtoWriter fills from the end, so the final order
      // is tag 1, 2, 3 and then the unknown bytes, the same as the forward encoder.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.lock_duration_ms);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.lock_token);
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.open_transaction);
    }

    @Override
    public TransactionInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag goes through its setter, so if a tag repeats on the wire the last value wins.
          // Unrecognised tags are buffered and attached after the loop.
          case 1: builder.open_transaction(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.lock_token(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.lock_duration_ms(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TransactionInfo redact(TransactionInfo value) {
      // Only the unknown fields are cleared, and open_transaction, lock_token and lock_duration_ms
      // are all kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
