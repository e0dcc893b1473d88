/*
 * Defines the protobuf request that carries a transaction id and an ordered list of replay
 * entries, each with a direction and a raw byte payload, along with the adapters that read and
 * write them in proto2 wire form. Instances are immutable: changes go through newBuilder(), a
 * Builder and build(), and decoding fills a Builder tag by tag before calling build(). Encoding
 * walks the nested adapters: the outer adapter writes the id and hands each list element to the
 * ReplayMessage adapter, which writes the direction through the enum adapter. Unknown fields read
 * from the wire are kept and written back out, while redaction strips them at both levels.
 */
package com.squareup.protos.felica.service;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class RegisterReplayRequest extends Message<RegisterReplayRequest, RegisterReplayRequest.Builder> {
  /**
   * Shared codec for this type; the constructors pass it to Message, so serialization of every
   * instance routes through it.
   */
  public static final ProtoAdapter<RegisterReplayRequest> ADAPTER = new ProtoAdapter_RegisterReplayRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and decode never substitute this value: an absent id stays null, and a null id
   * is left out of the encoded bytes.
   */
  public static final String DEFAULT_TRANSACTION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.felica.service.RegisterReplayRequest$ReplayMessage#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ReplayMessage> messages;

  public RegisterReplayRequest(String transaction_id, List<ReplayMessage> messages) {
    this(transaction_id, messages, ByteString.EMPTY);
  }

  public RegisterReplayRequest(String transaction_id, List<ReplayMessage> messages,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.transaction_id = transaction_id;
    // Builder.messages keeps the caller's list reference, so this constructor is where the list
    // becomes the message's own immutable form. equals, hashCode and toString call methods on
    // messages without a null check, so they rely on it being non-null.
    this.messages = Internal.immutableCopyOf("messages", messages);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.transaction_id = transaction_id;
    // Gives the builder a separately editable list, so changes made through the builder do not
    // reach this immutable instance.
    builder.messages = Internal.copyOf(messages);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RegisterReplayRequest)) return false;
    RegisterReplayRequest o = (RegisterReplayRequest) other;
    // Unknown fields count toward equality, so two requests with the same id and list but
    // different preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(transaction_id, o.transaction_id)
        && messages.equals(o.messages);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message, where 0 means not yet computed. A result that
    // happens to be 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + messages.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    if (!messages.isEmpty()) builder.append(", messages=").append(messages);
    // Every appended part starts with ", ", so replacing the first two characters with the prefix
    // gives, for example, RegisterReplayRequest{transaction_id=t1, messages=[...]}. With nothing
    // appended, the replace only inserts the prefix, giving RegisterReplayRequest{}.
    return builder.replace(0, 2, "RegisterReplayRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RegisterReplayRequest, Builder> {
    public String transaction_id;

    public List<ReplayMessage> messages;

    /**
     * Starts with an empty mutable list so decode can call messages.add directly for each tag-2
     * field.
     */
    public Builder() {
      messages = Internal.newMutableList();
    }

    public Builder transaction_id(String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    public Builder messages(List<ReplayMessage> messages) {
      // Rejects null elements up front. The list itself is kept by reference, so edits to it
      // before build() show up in the built message.
      Internal.checkElementsNotNull(messages);
      this.messages = messages;
      return this;
    }

    @Override
    public RegisterReplayRequest build() {
      // buildUnknownFields supplies the bytes gathered through addUnknownField(s) calls, such as
      // those decode collects.
      return new RegisterReplayRequest(transaction_id, messages, super.buildUnknownFields());
    }
  }

  /**
   * One replay entry, made of a direction and an opaque payload; each is null when absent.
   */
  public static final class ReplayMessage extends Message<ReplayMessage, ReplayMessage.Builder> {
    public static final ProtoAdapter<ReplayMessage> ADAPTER = new ProtoAdapter_ReplayMessage();

    private static final long serialVersionUID = 0L;

    public static final MessageDirection DEFAULT_DIRECTION = MessageDirection.UNKNOWN;

    public static final ByteString DEFAULT_MESSAGE_DATA = ByteString.EMPTY;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.felica.service.RegisterReplayRequest$ReplayMessage$MessageDirection#ADAPTER"
    )
    public final MessageDirection direction;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    public final ByteString message_data;

    public ReplayMessage(MessageDirection direction, ByteString message_data) {
      this(direction, message_data, ByteString.EMPTY);
    }

    public ReplayMessage(MessageDirection direction, ByteString message_data,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.direction = direction;
      // ByteString is immutable, so the payload can be stored as given, unlike the outer list.
      this.message_data = message_data;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.direction = direction;
      builder.message_data = message_data;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReplayMessage)) return false;
      ReplayMessage o = (ReplayMessage) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(direction, o.direction)
          && Internal.equals(message_data, o.message_data);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (direction != null ? direction.hashCode() : 0);
        result = result * 37 + (message_data != null ? message_data.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (direction != null) builder.append(", direction=").append(direction);
      if (message_data != null) builder.append(", message_data=").append(message_data);
      return builder.replace(0, 2, "ReplayMessage{").append('}').toString();
    }

    public enum MessageDirection implements WireEnum {
      UNKNOWN(0),

      TO_TMN(1),

      TO_READER(2);

      public static final ProtoAdapter<MessageDirection> ADAPTER = new ProtoAdapter_MessageDirection();

      private final int value;

      private MessageDirection(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static MessageDirection fromValue(int value) {
        // Maps a wire number back to a constant: 2 gives TO_READER, while an unlisted number such
        // as 7 gives null, which the enum adapter reports as EnumConstantNotFoundException during
        // decode.
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return TO_TMN;
          case 2: return TO_READER;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_MessageDirection extends EnumAdapter<MessageDirection> {
        ProtoAdapter_MessageDirection() {
          // Registers the enum with proto2 syntax and UNKNOWN as the adapter's identity value.
          super(MessageDirection.class, Syntax.PROTO_2, MessageDirection.UNKNOWN);
        }

        @Override
        protected MessageDirection fromValue(int value) {
          return MessageDirection.fromValue(value);
        }
      }
    }

    public static final class Builder extends Message.Builder<ReplayMessage, Builder> {
      public MessageDirection direction;

      public ByteString message_data;

      public Builder() {
      }

      public Builder direction(MessageDirection direction) {
        this.direction = direction;
        return this;
      }

      public Builder message_data(ByteString message_data) {
        this.message_data = message_data;
        return this;
      }

      @Override
      public ReplayMessage build() {
        return new ReplayMessage(direction, message_data, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ReplayMessage extends ProtoAdapter<ReplayMessage> {
      public ProtoAdapter_ReplayMessage() {
        // Length-delimited because each entry is nested as a sub-message; the string is its type
        // URL and the last argument names the .proto source path.
        super(FieldEncoding.LENGTH_DELIMITED, ReplayMessage.class, "type.googleapis.com/squareup.felica.service.RegisterReplayRequest.ReplayMessage", Syntax.PROTO_2, null, "squareup/felica/service.proto");
      }

      @Override
      public int encodedSize(ReplayMessage value) {
        // Example: direction TO_READER with a 3-byte payload costs 2 bytes for tag 1 (key plus
        // varint 2) and 5 for tag 2 (key, length 3, data), 7 in all; null fields add nothing.
        int size = 0;
        size += MessageDirection.ADAPTER.encodedSizeWithTag(1, value.direction);
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.message_data);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, ReplayMessage value) throws IOException {
        MessageDirection.ADAPTER.encodeWithTag(writer, 1, value.direction);
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.message_data);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, ReplayMessage value) throws IOException {
        // ReverseProtoWriter fills its buffer from the end, so fields are written in reverse order
        // to produce tag 1, then tag 2, then unknown bytes, the same layout as the forward encode.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.message_data);
        MessageDirection.ADAPTER.encodeWithTag(writer, 1, value.direction);
      }

      @Override
      public ReplayMessage decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 once this message's bytes are used up. A repeated scalar tag
        // overwrites the earlier value, so the last one wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.direction(MessageDirection.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                // An unrecognized direction number is kept as an unknown varint field instead of
                // failing the decode, so re-encoding carries it forward; direction itself stays
                // null.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: builder.message_data(ProtoAdapter.BYTES.decode(reader)); break;
            default: {
              // The reader records the skipped field so endMessageAndGetUnknownFields can return
              // it below.
              reader.readUnknownField(tag);
            }
          }
        }
        // The token from beginMessage must be handed back here to close this nested message's
        // scope.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ReplayMessage redact(ReplayMessage value) {
        // No field is marked redacted, so redaction only drops unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_RegisterReplayRequest extends ProtoAdapter<RegisterReplayRequest> {
    public ProtoAdapter_RegisterReplayRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, RegisterReplayRequest.class, "type.googleapis.com/squareup.felica.service.RegisterReplayRequest", Syntax.PROTO_2, null, "squareup/felica/service.proto");
    }

    @Override
    public int encodedSize(RegisterReplayRequest value) {
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.transaction_id);
      // asRepeated writes each element as its own tag-2 sub-message. For example, the 7-byte entry
      // above costs 9 bytes here (key, length 7, body), and an empty list costs 0.
      size += ReplayMessage.ADAPTER.asRepeated().encodedSizeWithTag(2, value.messages);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, RegisterReplayRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id);
      ReplayMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.messages);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, RegisterReplayRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // Reversed for the same reason as the ReplayMessage reverse encode.
      ReplayMessage.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.messages);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id);
    }

    @Override
    public RegisterReplayRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-2 occurrence appends one decoded entry, keeping wire order in the list.
          case 2: builder.messages.add(ReplayMessage.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public RegisterReplayRequest redact(RegisterReplayRequest value) {
      Builder builder = value.newBuilder();
      // Replaces each entry with its redacted form, which drops that entry's unknown fields,
      // before clearing this level's own.
      Internal.redactElements(builder.messages, ReplayMessage.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
