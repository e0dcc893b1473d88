/*
 * Defines a proto2 request message with no declared fields, encoded and decoded through Wire, so
 * its whole content is whatever unknown fields a decoded payload carried. The adapter's decode
 * reads every tag as unknown and builds through the Builder. Encode writes those bytes back
 * unchanged, and redact returns an instance with them removed.
 */
package com.squareup.protos.clientnotifier.service;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import okio.ByteString;

/**
 * Request for the PushPaymentStatusSettings.
 */
public final class PushPaymentStatusSettingsRequest extends Message<PushPaymentStatusSettingsRequest, PushPaymentStatusSettingsRequest.Builder> {
  public static final ProtoAdapter<PushPaymentStatusSettingsRequest> ADAPTER = new ProtoAdapter_PushPaymentStatusSettingsRequest();

  private static final long serialVersionUID = 0L;

  public PushPaymentStatusSettingsRequest() {
    this(ByteString.EMPTY);
  }

  public PushPaymentStatusSettingsRequest(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushPaymentStatusSettingsRequest)) return false;
    PushPaymentStatusSettingsRequest o = (PushPaymentStatusSettingsRequest) other;
    // Equality depends only on the unknown-field bytes, so any two requests decoded from empty
    // input are equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Computed on each call directly from the unknown-field bytes, with no caching.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, so replace(0, 2, ...) just inserts the prefix, giving
    // PushPaymentStatusSettingsRequest{}; unknown fields are never shown.
    return builder.replace(0, 2, "PushPaymentStatusSettingsRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushPaymentStatusSettingsRequest, Builder> {
    public Builder() {
    }

    @Override
    public PushPaymentStatusSettingsRequest build() {
      return new PushPaymentStatusSettingsRequest(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushPaymentStatusSettingsRequest extends ProtoAdapter<PushPaymentStatusSettingsRequest> {
    public ProtoAdapter_PushPaymentStatusSettingsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, PushPaymentStatusSettingsRequest.class, "type.googleapis.com/squareup.clientnotifier.service.PushPaymentStatusSettingsRequest", Syntax.PROTO_2, null, "squareup/clientnotifier/service.proto");
    }

    @Override
    public int encodedSize(PushPaymentStatusSettingsRequest value) {
      // The size is just the unknown-field byte count, so an instance from the no-argument
      // constructor encodes to zero bytes.
      int size = 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PushPaymentStatusSettingsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PushPaymentStatusSettingsRequest value) throws IOException {
      // With a single write there is nothing to reorder, so this matches the forward encode
      // exactly.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushPaymentStatusSettingsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag takes the default branch into readUnknownField, so any content is kept only
          // as unknown fields.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PushPaymentStatusSettingsRequest redact(PushPaymentStatusSettingsRequest value) {
      Builder builder = value.newBuilder();
      // With the unknown fields cleared nothing remains, so redact returns an empty request.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
