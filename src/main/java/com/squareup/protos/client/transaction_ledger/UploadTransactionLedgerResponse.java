/*
 * Response message with one optional status field, plus the adapter that reads and writes it in
 * proto2 form. Decoding fills a Builder, keeps unrecognised tags as raw unknown-field bytes, and
 * then builds the message. Encoding writes the status, if set, and then writes those bytes back
 * out, so fields this type does not know about survive a round trip. redact goes through
 * newBuilder, redacts the status and drops the unknown fields.
 */
package com.squareup.protos.client.transaction_ledger;

import com.squareup.protos.client.Status;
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

public final class UploadTransactionLedgerResponse extends Message<UploadTransactionLedgerResponse, UploadTransactionLedgerResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UploadTransactionLedgerResponse> ADAPTER = new ProtoAdapter_UploadTransactionLedgerResponse();

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  /**
   * Shortcut for a response that carries no unknown fields.
   */
  public UploadTransactionLedgerResponse(Status status) {
    this(status, ByteString.EMPTY);
  }

  /**
   * The unknown bytes are held by the Message superclass and are written back by both encode
   * methods.
   */
  public UploadTransactionLedgerResponse(Status status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UploadTransactionLedgerResponse)) return false;
    UploadTransactionLedgerResponse o = (UploadTransactionLedgerResponse) other;
    // Unknown fields count toward equality, and two null statuses compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // 0 marks the cached hash as not yet computed, so it is worked out on first use from the
    // unknown fields and the status.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // With no status set, the empty buffer becomes "UploadTransactionLedgerResponse{}"; otherwise
    // the leading ", " is replaced by the type name.
    return builder.replace(0, 2, "UploadTransactionLedgerResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UploadTransactionLedgerResponse, Builder> {
    /**
     * Stays null until set; build accepts a null status and produces a response without tag 1.
     */
    public Status status;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public UploadTransactionLedgerResponse build() {
      // Any unknown bytes added to the builder, for example by decode, end up in the built
      // response.
      return new UploadTransactionLedgerResponse(status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UploadTransactionLedgerResponse extends ProtoAdapter<UploadTransactionLedgerResponse> {
    public ProtoAdapter_UploadTransactionLedgerResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, UploadTransactionLedgerResponse.class, "type.googleapis.com/squareup.client.transaction_ledger.UploadTransactionLedgerResponse", Syntax.PROTO_2, null, "squareup/client/transaction_ledger/service.proto");
    }

    @Override
    public int encodedSize(UploadTransactionLedgerResponse value) {
      int size = 0;
      // Nothing is counted for a null status, and this total has to match exactly what encode
      // writes.
      size += Status.ADAPTER.encodedSizeWithTag(1, value.status);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, UploadTransactionLedgerResponse value) throws IOException {
      // The status comes before the unknown bytes, giving fields in tag order with unrecognised
      // data last.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, UploadTransactionLedgerResponse value) throws IOException {
      // The back-to-front writer needs the reverse order, unknown bytes first, to produce the same
      // output as the forward encode.
      writer.writeBytes(value.unknownFields());
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
    }

    @Override
    public UploadTransactionLedgerResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1 at the end of the message marked by the token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier status, so the last one wins.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are buffered rather than discarded, so endMessageAndGetUnknownFields
            // can hand them back.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UploadTransactionLedgerResponse redact(UploadTransactionLedgerResponse value) {
      Builder builder = value.newBuilder();
      // Only the status is rewritten, through its own adapter's redact; unknown fields are cleared
      // because they cannot be checked for sensitive data.
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
