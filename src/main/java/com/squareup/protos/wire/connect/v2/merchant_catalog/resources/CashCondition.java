/*
 * A protobuf message with no declared fields. Decode stores every tag it meets as unknown bytes.
 * Equality, hashing, printing and encoding depend only on those bytes, so any two instances
 * without unknown bytes are interchangeable.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import okio.ByteString;

public final class CashCondition extends Message<CashCondition, CashCondition.Builder> {
  public static final ProtoAdapter<CashCondition> ADAPTER = new ProtoAdapter_CashCondition();

  private static final long serialVersionUID = 0L;

  public CashCondition() {
    this(ByteString.EMPTY);
  }

  public CashCondition(ByteString unknownFields) {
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
    if (!(other instanceof CashCondition)) return false;
    CashCondition o = (CashCondition) other;
    // Equal exactly when the unknown bytes match, so two instances created with no arguments are
    // equal.
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // Nothing is cached here, and the hash is the unknown bytes' hash each time.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, so replace only inserts the prefix and the result is
    // always "CashCondition{}".
    return builder.replace(0, 2, "CashCondition{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CashCondition, Builder> {
    public Builder() {
    }

    @Override
    public CashCondition build() {
      return new CashCondition(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CashCondition extends ProtoAdapter<CashCondition> {
    public ProtoAdapter_CashCondition() {
      super(FieldEncoding.LENGTH_DELIMITED, CashCondition.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CashCondition", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CashCondition value) {
      // With no known fields, the size is just the unknown bytes, and an instance without them
      // encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CashCondition value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CashCondition value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CashCondition decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to the default branch, so all content is kept as unknown fields.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CashCondition redact(CashCondition value) {
      // With the unknown bytes cleared, the result equals new CashCondition().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
