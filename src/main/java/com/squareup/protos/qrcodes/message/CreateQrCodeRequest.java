/*
 * Defines an immutable proto2 Wire message that carries the text to encode in a QR code and an
 * optional render configuration, plus its Builder and binary adapter. Changes go through
 * newBuilder(), which copies both fields and any unknown fields, then build(). The adapter's
 * decode reads tags into a Builder and keeps unrecognized tags as unknown fields, so re-encoding
 * writes them back after tags 1 and 2. redact keeps contents as is, redacts the nested
 * configuration through its own adapter, and drops unknown fields.
 */
package com.squareup.protos.qrcodes.message;

import com.squareup.protos.qrcodes.model.QrCodeConfiguration;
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

public final class CreateQrCodeRequest extends Message<CreateQrCodeRequest, CreateQrCodeRequest.Builder> {
  public static final ProtoAdapter<CreateQrCodeRequest> ADAPTER = new ProtoAdapter_CreateQrCodeRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never substitute this default, so an unset contents stays null and is left
   * out when encoding.
   */
  public static final String DEFAULT_CONTENTS = "";

  /**
   * Contents encoded in the QR code.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contents;

  /**
   * Configuration for the QR code render.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.qrcodes.model.QrCodeConfiguration#ADAPTER"
  )
  public final QrCodeConfiguration config;

  public CreateQrCodeRequest(String contents, QrCodeConfiguration config) {
    this(contents, config, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags this class does not recognize; the two-argument
   * constructor passes ByteString.EMPTY. Either field may be null.
   */
  public CreateQrCodeRequest(String contents, QrCodeConfiguration config, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.contents = contents;
    this.config = config;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.contents = contents;
    builder.config = config;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateQrCodeRequest)) return false;
    CreateQrCodeRequest o = (CreateQrCodeRequest) other;
    // Unknown fields take part in equality, so two requests with the same contents and config but
    // different extra tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(contents, o.contents)
        && Internal.equals(config, o.config);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed, so a
    // hash that works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (contents != null ? contents.hashCode() : 0);
      result = result * 37 + (config != null ? config.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (contents != null) builder.append(", contents=").append(Internal.sanitize(contents));
    if (config != null) builder.append(", config=").append(config);
    // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix for
    // the class name. For example, contents alone gives CreateQrCodeRequest{contents=...}, and
    // with no fields set the result is CreateQrCodeRequest{}.
    return builder.replace(0, 2, "CreateQrCodeRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateQrCodeRequest, Builder> {
    public String contents;

    public QrCodeConfiguration config;

    /**
     * Contents encoded in the QR code.
     */
    public Builder contents(String contents) {
      this.contents = contents;
      return this;
    }

    /**
     * Configuration for the QR code render.
     */
    public Builder config(QrCodeConfiguration config) {
      this.config = config;
      return this;
    }

    @Override
    public CreateQrCodeRequest build() {
      // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
      // copied by newBuilder or read by decode.
      return new CreateQrCodeRequest(contents, config, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateQrCodeRequest extends ProtoAdapter<CreateQrCodeRequest> {
    public ProtoAdapter_CreateQrCodeRequest() {
      // Registers length-delimited encoding, the type URL and the proto2 source file, which Wire
      // uses when packing this type or looking it up by name.
      super(FieldEncoding.LENGTH_DELIMITED, CreateQrCodeRequest.class, "type.googleapis.com/squareup.qrcodes.message.CreateQrCodeRequest", Syntax.PROTO_2, null, "squareup/qrcodes/message/create.proto");
    }

    @Override
    public int encodedSize(CreateQrCodeRequest value) {
      int size = 0;
      // A null field adds nothing to the size, which matches encode skipping null fields.
      size += STRING.encodedSizeWithTag(1, value.contents);
      size += QrCodeConfiguration.ADAPTER.encodedSizeWithTag(2, value.config);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CreateQrCodeRequest value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.contents);
      QrCodeConfiguration.ADAPTER.encodeWithTag(writer, 2, value.config);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CreateQrCodeRequest value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so writing unknown fields, then tag 2,
      // then tag 1 gives the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      QrCodeConfiguration.ADAPTER.encodeWithTag(writer, 2, value.config);
      STRING.encodeWithTag(writer, 1, value.contents);
    }

    @Override
    public CreateQrCodeRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag repeats, the later value replaces
      // the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.contents(STRING.decode(reader)); break;
          case 2: builder.config(QrCodeConfiguration.ADAPTER.decode(reader)); break;
          default: {
            // The reader buffers unrecognized tags instead of dropping them, and
            // endMessageAndGetUnknownFields returns them afterward.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateQrCodeRequest redact(CreateQrCodeRequest value) {
      Builder builder = value.newBuilder();
      if (builder.config != null) builder.config = QrCodeConfiguration.ADAPTER.redact(builder.config);
      // Clearing unknown fields means a redacted copy never carries bytes that were not
      // interpreted and redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
