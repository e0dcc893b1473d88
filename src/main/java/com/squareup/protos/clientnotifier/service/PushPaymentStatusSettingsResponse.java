/*
 * Wraps one optional nested PollingSettings message at tag 1 as an immutable Wire proto2 message,
 * with a Builder for construction and an adapter that sizes, encodes, decodes and redacts it.
 * Decoding fills a Builder from the reader and then calls build(). newBuilder() turns an instance
 * back into a Builder for copy-and-modify, which redact() uses to redact the nested settings and
 * drop unknown fields. Tags other than 1 are kept as unknown fields and written back on encode.
 */
package com.squareup.protos.clientnotifier.service;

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

/**
 * Response of the PushPaymentStatusSettings.
 */
public final class PushPaymentStatusSettingsResponse extends Message<PushPaymentStatusSettingsResponse, PushPaymentStatusSettingsResponse.Builder> {
  public static final ProtoAdapter<PushPaymentStatusSettingsResponse> ADAPTER = new ProtoAdapter_PushPaymentStatusSettingsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Null when tag 1 was absent from the input; no default is substituted.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.clientnotifier.service.PollingSettings#ADAPTER"
  )
  public final PollingSettings polling_settings;

  public PushPaymentStatusSettingsResponse(PollingSettings polling_settings) {
    this(polling_settings, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not model, kept so they are written back
   * on re-encoding.
   */
  public PushPaymentStatusSettingsResponse(PollingSettings polling_settings, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.polling_settings = polling_settings;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.polling_settings = polling_settings;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushPaymentStatusSettingsResponse)) return false;
    PushPaymentStatusSettingsResponse o = (PushPaymentStatusSettingsResponse) other;
    // Unknown fields are part of equality, so identical settings carrying different extra bytes
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(polling_settings, o.polling_settings);
  }

  @Override
  public int hashCode() {
    // Cached in the superclass hashCode field, where 0 means not yet computed: the value starts
    // from the unknown-field hash, is multiplied by 37, and adds the settings hash, or 0 when it
    // is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (polling_settings != null ? polling_settings.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (polling_settings != null) builder.append(", polling_settings=").append(polling_settings);
    // The leading ", " from the append is replaced by the class-name prefix; with no settings the
    // result is PushPaymentStatusSettingsResponse{}.
    return builder.replace(0, 2, "PushPaymentStatusSettingsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushPaymentStatusSettingsResponse, Builder> {
    public PollingSettings polling_settings;

    public Builder() {
    }

    public Builder polling_settings(PollingSettings polling_settings) {
      this.polling_settings = polling_settings;
      return this;
    }

    @Override
    public PushPaymentStatusSettingsResponse build() {
      return new PushPaymentStatusSettingsResponse(polling_settings, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushPaymentStatusSettingsResponse extends ProtoAdapter<PushPaymentStatusSettingsResponse> {
    public ProtoAdapter_PushPaymentStatusSettingsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, PushPaymentStatusSettingsResponse.class, "type.googleapis.com/squareup.clientnotifier.service.PushPaymentStatusSettingsResponse", Syntax.PROTO_2, null, "squareup/clientnotifier/service.proto");
    }

    @Override
    public int encodedSize(PushPaymentStatusSettingsResponse value) {
      int size = 0;
      // encodedSizeWithTag returns 0 for a null value, so a response without settings sizes to
      // just its unknown-field bytes; this must agree with encode.
      size += PollingSettings.ADAPTER.encodedSizeWithTag(1, value.polling_settings);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PushPaymentStatusSettingsResponse value) throws IOException {
      PollingSettings.ADAPTER.encodeWithTag(writer, 1, value.polling_settings);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PushPaymentStatusSettingsResponse value) throws IOException {
      // The reverse writer fills from the end, so the unknown fields are written first here in
      // order to land after tag 1, matching the forward encode.
      writer.writeBytes(value.unknownFields());
      PollingSettings.ADAPTER.encodeWithTag(writer, 1, value.polling_settings);
    }

    @Override
    public PushPaymentStatusSettingsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last decoded value replaces the earlier ones
          // rather than being merged with them.
          case 1: builder.polling_settings(PollingSettings.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PushPaymentStatusSettingsResponse redact(PushPaymentStatusSettingsResponse value) {
      Builder builder = value.newBuilder();
      // The nested settings are replaced by the redacted form their own adapter produces, and the
      // unknown fields are removed.
      if (builder.polling_settings != null) builder.polling_settings = PollingSettings.ADAPTER.redact(builder.polling_settings);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
