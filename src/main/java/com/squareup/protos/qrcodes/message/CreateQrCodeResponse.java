/*
 * Defines an immutable proto2 Wire message that answers a QR code request with a rendered image
 * and a fallback_to_standard flag, plus its Builder and binary adapter. Data flows from decode,
 * through the Builder setters, to build(), and unrecognized tags are kept as unknown fields all
 * the way. encode writes tag 1, tag 2, then those unknown bytes. redact keeps the flag, redacts
 * the image through Image's adapter, and drops unknown fields.
 */
package com.squareup.protos.qrcodes.message;

import com.squareup.protos.qrcodes.model.Image;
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

public final class CreateQrCodeResponse extends Message<CreateQrCodeResponse, CreateQrCodeResponse.Builder> {
  public static final ProtoAdapter<CreateQrCodeResponse> ADAPTER = new ProtoAdapter_CreateQrCodeResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Declared only; no code here applies it, so an absent flag stays null instead of becoming
   * false.
   */
  public static final Boolean DEFAULT_FALLBACK_TO_STANDARD = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.qrcodes.model.Image#ADAPTER"
  )
  public final Image image;

  /**
   * Because the field is a boxed Boolean it has three states: null (not written to the wire), true
   * or false. Callers wanting the proto default must map null to DEFAULT_FALLBACK_TO_STANDARD
   * themselves.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean fallback_to_standard;

  public CreateQrCodeResponse(Image image, Boolean fallback_to_standard) {
    this(image, fallback_to_standard, ByteString.EMPTY);
  }

  public CreateQrCodeResponse(Image image, Boolean fallback_to_standard, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.image = image;
    this.fallback_to_standard = fallback_to_standard;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.image = image;
    builder.fallback_to_standard = fallback_to_standard;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateQrCodeResponse)) return false;
    CreateQrCodeResponse o = (CreateQrCodeResponse) other;
    // Unknown fields are compared as well, so identical image and flag with different extra tags
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(image, o.image)
        && Internal.equals(fallback_to_standard, o.fallback_to_standard);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field on first use. A computed value of 0 cannot be told
    // apart from "not cached" and is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (image != null ? image.hashCode() : 0);
      result = result * 37 + (fallback_to_standard != null ? fallback_to_standard.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (image != null) builder.append(", image=").append(image);
    if (fallback_to_standard != null) builder.append(", fallback_to_standard=").append(fallback_to_standard);
    // Swaps the leading ", " for the class name. For example, a flag of true alone gives
    // CreateQrCodeResponse{fallback_to_standard=true}, and no fields gives CreateQrCodeResponse{}.
    return builder.replace(0, 2, "CreateQrCodeResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreateQrCodeResponse, Builder> {
    public Image image;

    public Boolean fallback_to_standard;

    public Builder image(Image image) {
      this.image = image;
      return this;
    }

    public Builder fallback_to_standard(Boolean fallback_to_standard) {
      this.fallback_to_standard = fallback_to_standard;
      return this;
    }

    @Override
    public CreateQrCodeResponse build() {
      // Attaches the unknown fields accumulated in the builder, for example from newBuilder or
      // decode.
      return new CreateQrCodeResponse(image, fallback_to_standard, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateQrCodeResponse extends ProtoAdapter<CreateQrCodeResponse> {
    public ProtoAdapter_CreateQrCodeResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateQrCodeResponse.class, "type.googleapis.com/squareup.qrcodes.message.CreateQrCodeResponse", Syntax.PROTO_2, null, "squareup/qrcodes/message/create.proto");
    }

    @Override
    public int encodedSize(CreateQrCodeResponse value) {
      int size = 0;
      size += Image.ADAPTER.encodedSizeWithTag(1, value.image);
      // Null image or null flag contributes zero bytes, in line with encode skipping nulls.
      size += BOOL.encodedSizeWithTag(2, value.fallback_to_standard);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, CreateQrCodeResponse value) throws IOException {
      Image.ADAPTER.encodeWithTag(writer, 1, value.image);
      BOOL.encodeWithTag(writer, 2, value.fallback_to_standard);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CreateQrCodeResponse value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // Order is the reverse of the forward encode because ReverseProtoWriter prepends. The final
      // bytes still read tag 1, tag 2, then unknown fields.
      BOOL.encodeWithTag(writer, 2, value.fallback_to_standard);
      Image.ADAPTER.encodeWithTag(writer, 1, value.image);
    }

    @Override
    public CreateQrCodeResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end of this message with -1. A repeated tag overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.image(Image.ADAPTER.decode(reader)); break;
          case 2: builder.fallback_to_standard(BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are buffered by the reader, then attached to the builder once the
            // message ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CreateQrCodeResponse redact(CreateQrCodeResponse value) {
      Builder builder = value.newBuilder();
      // Only the image is redacted; the flag is copied unchanged, and unknown fields are cleared
      // so no uninterpreted bytes survive redaction.
      if (builder.image != null) builder.image = Image.ADAPTER.redact(builder.image);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
