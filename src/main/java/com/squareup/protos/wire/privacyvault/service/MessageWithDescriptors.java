/*
 * An immutable protocol-buffer message pairing a type name with a repeated list of serialized byte
 * blobs and a deprecated scope enum, together with a Builder and a nested ProtoAdapter. Decoding
 * fills a Builder, appending one blob per tag-3 record, then build() makes the message, whose
 * constructor stores message_data as an unmodifiable list; newBuilder() hands back a mutable copy.
 * message_data is the only redacted field: toString hides it and redact() empties it, while
 * type_name and scope are kept. A scope number outside the known enum constants is kept as an
 * unknown field instead of failing the decode.
 */
package com.squareup.protos.wire.privacyvault.service;

import com.squareup.protos.privacyvault.model.PrivacyScope;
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
import java.util.Collections;
import java.util.List;

import okio.ByteString;

/**
 * Carries serialized message data together with its type name.
 */
public final class MessageWithDescriptors extends Message<MessageWithDescriptors, MessageWithDescriptors.Builder> {
  public static final ProtoAdapter<MessageWithDescriptors> ADAPTER = new ProtoAdapter_MessageWithDescriptors();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TYPE_NAME = "";

  /**
   * The scope field itself stays null when it is not set.
   */
  public static final PrivacyScope DEFAULT_SCOPE = PrivacyScope.UNKNOWN;

  /**
   * Message type name found in the message_data.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type_name;

  /**
   * Serialized message bytes; redacted.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED,
      redacted = true
  )
  public final List<ByteString> message_data;

  @Deprecated
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.privacyvault.model.PrivacyScope#ADAPTER"
  )
  public final PrivacyScope scope;

  public MessageWithDescriptors(String type_name, List<ByteString> message_data,
      PrivacyScope scope) {
    this(type_name, message_data, scope, ByteString.EMPTY);
  }

  public MessageWithDescriptors(String type_name, List<ByteString> message_data,
      PrivacyScope scope, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type_name = type_name;
    // Wire's immutableCopyOf gives the message an unmodifiable list of its own; the field name
    // labels any error it raises.
    this.message_data = Internal.immutableCopyOf("message_data", message_data);
    this.scope = scope;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type_name = type_name;
    // The Builder gets a mutable copy, so edits made through it cannot reach this message's list.
    builder.message_data = Internal.copyOf(message_data);
    builder.scope = scope;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MessageWithDescriptors)) return false;
    MessageWithDescriptors o = (MessageWithDescriptors) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type_name, o.type_name)
        && message_data.equals(o.message_data)
        && Internal.equals(scope, o.scope);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type_name != null ? type_name.hashCode() : 0);
      result = result * 37 + message_data.hashCode();
      result = result * 37 + (scope != null ? scope.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type_name != null) builder.append(", type_name=").append(Internal.sanitize(type_name));
    // An empty list is treated like an unset field and left out.
    if (!message_data.isEmpty()) builder.append(", message_data=██");
    if (scope != null) builder.append(", scope=").append(scope);
    return builder.replace(0, 2, "MessageWithDescriptors{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MessageWithDescriptors, Builder> {
    public String type_name;

    public List<ByteString> message_data;

    public PrivacyScope scope;

    public Builder() {
      // The list starts empty and mutable so that decode can append to it directly.
      message_data = Internal.newMutableList();
    }

    /**
     * Message type name found in the message_data.
     */
    public Builder type_name(String type_name) {
      this.type_name = type_name;
      return this;
    }

    /**
     * Serialized message bytes; elements must not be null.
     */
    public Builder message_data(List<ByteString> message_data) {
      // Null elements are rejected here; the list is kept by reference until build() copies it.
      Internal.checkElementsNotNull(message_data);
      this.message_data = message_data;
      return this;
    }

    @Deprecated
    public Builder scope(PrivacyScope scope) {
      this.scope = scope;
      return this;
    }

    @Override
    public MessageWithDescriptors build() {
      return new MessageWithDescriptors(type_name, message_data, scope, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MessageWithDescriptors extends ProtoAdapter<MessageWithDescriptors> {
    public ProtoAdapter_MessageWithDescriptors() {
      super(FieldEncoding.LENGTH_DELIMITED, MessageWithDescriptors.class, "type.googleapis.com/squareup.privacyvault.service.MessageWithDescriptors", Syntax.PROTO_2, null, "squareup/privacyvault/service.proto");
    }

    @Override
    public int encodedSize(MessageWithDescriptors value) {
      int result = 0;
      result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type_name);
      // Each element is sized as its own tag-3 record: two 5-byte blobs cost 1 key byte, 1 length
      // byte and 5 data bytes each, 14 in all, and an empty list costs 0.
      result += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(3, value.message_data);
      result += PrivacyScope.ADAPTER.encodedSizeWithTag(4, value.scope);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, MessageWithDescriptors value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type_name);
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 3, value.message_data);
      PrivacyScope.ADAPTER.encodeWithTag(writer, 4, value.scope);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, MessageWithDescriptors value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // Fields are written in reverse tag order after the unknown fields so the reverse writer
      // yields the forward byte order.
      PrivacyScope.ADAPTER.encodeWithTag(writer, 4, value.scope);
      ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 3, value.message_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type_name);
    }

    @Override
    public MessageWithDescriptors decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 2: builder.type_name(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tag-3 records accumulate in the order they are read.
          case 3: builder.message_data.add(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: {
            try {
              builder.scope(PrivacyScope.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unrecognized enum number is stored as a tag-4 varint unknown field, so
              // re-encoding reproduces it while scope stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage closes this message and returns the unknown fields buffered
      // along the way.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MessageWithDescriptors redact(MessageWithDescriptors value) {
      Builder builder = value.newBuilder();
      // Only the blobs are removed; type_name and scope survive redaction, and unknown fields are
      // dropped.
      builder.message_data = Collections.emptyList();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
