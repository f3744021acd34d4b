/*
 * Holds an immutable protobuf message with three UTF-8 string fields (numbers 1, 2 and 5) and one
 * int32 field (number 4), plus any unrecognised fields kept from the wire. Incoming bytes go
 * through the static parse methods into the shared PARSER, which runs the stream-reading
 * constructor; outgoing data goes through getSerializedSize and writeTo, which skip fields that
 * hold their default. New values are assembled in the nested Builder, whose buildPartial copies
 * its field references into a fresh message. Each string field is stored as either a String or a
 * ByteString and converted lazily on first access, with the converted form cached back into the
 * same field.
 */
package order.ServiceUNBindObj;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Req extends GeneratedMessageV3 implements ReqOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
   /**
    * Holds either a String or a ByteString; the accessor pair below swaps the stored form on
    * demand, and volatile makes the swapped reference visible to other threads reading the same
    * message.
    */
   private volatile Object accessToken_;
   public static final int ORDER_ID_FIELD_NUMBER = 2;
   private volatile Object orderId_;
   public static final int BIND_TYPE_FIELD_NUMBER = 4;
   private int bindType_;
   public static final int BIND_VALUE_FIELD_NUMBER = 5;
   private volatile Object bindValue_;
   /**
    * Caches the isInitialized answer: -1 means not yet computed, 1 true, 0 false.
    */
   private byte memoizedIsInitialized;
   /**
    * Shared empty message whose strings are "" and whose int is 0; it anchors newBuilder,
    * toBuilder and the clear methods of the Builder.
    */
   private static final Req DEFAULT_INSTANCE = new Req();
   /**
    * Single parser instance; every static parseFrom overload and
    * Builder.mergeFrom(CodedInputStream) funnel through its parsePartialFrom, which builds the
    * message by the reading constructor.
    */
   private static final Parser<Req> PARSER = new AbstractParser<Req>() {
      public Req parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new Req(input, extensionRegistry);
      }
   };

   private Req(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   private Req() {
      this.memoizedIsInitialized = -1;
      this.accessToken_ = "";
      this.orderId_ = "";
      this.bindValue_ = "";
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   private Req(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Chaining to the no-arg constructor first sets every string to "" so fields absent from the
      // input keep their defaults.
      this();
      Objects.requireNonNull(extensionRegistry);
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      try {
         boolean done = false;

         while (!done) {
            // Each tag packs field number and wire type as (number << 3) | type, so 10 is field 1
            // with length-delimited type 2, 18 is field 2, 32 is field 4 with varint type 0, and
            // 42 is field 5.
            int tag = input.readTag();
            switch (tag) {
               // A zero tag signals the end of input, so the loop stops there.
               case 0:
                  done = true;
                  break;
               case 10:
                  // The value is rejected with an InvalidProtocolBufferException if its bytes are
                  // not valid UTF-8, which sends control to the first catch below.
                  this.accessToken_ = input.readStringRequireUtf8();
                  break;
               case 18:
                  this.orderId_ = input.readStringRequireUtf8();
                  break;
               case 32:
                  // If a field appears more than once in the stream, the later value overwrites
                  // the earlier one, for this int as for the strings.
                  this.bindType_ = input.readInt32();
                  break;
               case 42:
                  this.bindValue_ = input.readStringRequireUtf8();
                  break;
               default:
                  // Unrecognised tags are stored in the local unknown-field builder;
                  // parseUnknownField returns false for an end-group tag, which also ends this
                  // message.
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaching the partly filled message lets callers such as
         // Builder.mergeFrom(CodedInputStream) recover fields read before the failure.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // Runs on success and on failure, so even an unfinished message handed out through an
         // exception carries the unknown fields read so far.
         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }

   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ServiceUNBindObjProto.internal_static_ServiceUNBindObj_Req_descriptor;
   }

   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ServiceUNBindObjProto.internal_static_ServiceUNBindObj_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(Req.class, Builder.class);
   }

   /**
    * Returns the decoded text; when the field still holds wire bytes, it decodes them once as
    * UTF-8 and stores the String so later calls skip the conversion.
    */
   public String getAccessToken() {
      Object ref = this.accessToken_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.accessToken_ = s;
         return s;
      }
   }

   /**
    * Mirror of getAccessToken: encodes a stored String to UTF-8 once and caches the ByteString,
    * which writeTo and getSerializedSize rely on for their emptiness checks.
    */
   public ByteString getAccessTokenBytes() {
      Object ref = this.accessToken_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.accessToken_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public String getOrderId() {
      Object ref = this.orderId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.orderId_ = s;
         return s;
      }
   }

   public ByteString getOrderIdBytes() {
      Object ref = this.orderId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.orderId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public int getBindType() {
      return this.bindType_;
   }

   public String getBindValue() {
      Object ref = this.bindValue_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.bindValue_ = s;
         return s;
      }
   }

   public ByteString getBindValueBytes() {
      Object ref = this.bindValue_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.bindValue_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * For a message built or parsed through this class the memo starts at -1, so the first call
    * records 1 and returns true; there are no required fields to check.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Fields are written in ascending field-number order and only when they differ from their
    * default, so an all-default message writes only its unknown fields, which always come last.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      // Calling the bytes accessor here also converts the stored value to a ByteString, so the
      // following writeString reads the cached bytes.
      if (!this.getAccessTokenBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 1, this.accessToken_);
      }

      if (!this.getOrderIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 2, this.orderId_);
      }

      if (this.bindType_ != 0) {
         output.writeInt32(4, this.bindType_);
      }

      if (!this.getBindValueBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 5, this.bindValue_);
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * The size is memoized in memoizedSize, where -1 means not yet computed; the same
    * default-skipping tests as writeTo keep the two in agreement, e.g. only bindType 7 set gives 1
    * tag byte plus 1 varint byte, size 2.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!this.getAccessTokenBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.accessToken_);
         }

         if (!this.getOrderIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.orderId_);
         }

         if (this.bindType_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, this.bindType_);
         }

         if (!this.getBindValueBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, this.bindValue_);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares the decoded string values rather than their stored form, so a message holding "abc"
    * as a String equals one holding it as bytes; objects that are not Req fall back to the
    * superclass comparison.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Req)) {
         return super.equals(obj);
      } else {
         Req other = (Req)obj;
         if (!this.getAccessToken().equals(other.getAccessToken())) {
            return false;
         } else if (!this.getOrderId().equals(other.getOrderId())) {
            return false;
         } else if (this.getBindType() != other.getBindType()) {
            return false;
         } else if (!this.getBindValue().equals(other.getBindValue())) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * Result is cached in memoizedHashCode, with 0 meaning not yet computed; a hash that truly
    * comes out 0 is therefore recomputed on each call.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         // Each field mixes in its field number times 37 and then its value times 53, seeded with
         // 41 and the descriptor hash, so equal messages by the equals test above hash equally.
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getAccessToken().hashCode();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getOrderId().hashCode();
         hash = 37 * hash + 4;
         hash = 53 * hash + this.getBindType();
         hash = 37 * hash + 5;
         hash = 53 * hash + this.getBindValue().hashCode();
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public static Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Req parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, so several messages can
    * be read one after another from one stream.
    */
   public static Req parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static Req parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static Req parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts from an empty builder and merges the prototype, so only the prototype's non-default
    * fields are carried over.
    */
   public static Builder newBuilder(Req prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * The default instance has nothing to copy, so it gets a plain new builder; any other message
    * is merged into a fresh one.
    */
   public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static Req getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<Req> parser() {
      return PARSER;
   }

   public Parser<Req> getParserForType() {
      return PARSER;
   }

   public Req getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReqOrBuilder {
      /**
       * Like the message fields, each Object here holds either a String or a ByteString until an
       * accessor converts it.
       */
      private Object accessToken_;
      private Object orderId_;
      private int bindType_;
      private Object bindValue_;

      public static final Descriptors.Descriptor getDescriptor() {
         return ServiceUNBindObjProto.internal_static_ServiceUNBindObj_Req_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return ServiceUNBindObjProto.internal_static_ServiceUNBindObj_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(Req.class, Builder.class);
      }

      private Builder() {
         this.accessToken_ = "";
         this.orderId_ = "";
         this.bindValue_ = "";
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.accessToken_ = "";
         this.orderId_ = "";
         this.bindValue_ = "";
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         boolean forceFieldBuilders = Req.alwaysUseFieldBuilders;
      }

      /**
       * Resets every field to the same defaults as the default instance and also drops unknown
       * fields through the superclass clear.
       */
      public Builder clear() {
         super.clear();
         this.accessToken_ = "";
         this.orderId_ = "";
         this.bindType_ = 0;
         this.bindValue_ = "";
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return ServiceUNBindObjProto.internal_static_ServiceUNBindObj_Req_descriptor;
      }

      public Req getDefaultInstanceForType() {
         return Req.getDefaultInstance();
      }

      /**
       * Because buildPartial leaves the memo at -1, the isInitialized check passes here and the
       * exception branch is not reached by the message as shown.
       */
      public Req build() {
         Req result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies field references directly, so a String or ByteString is shared between builder and
       * message; both types are immutable, which keeps later builder changes from reaching the
       * built message.
       */
      public Req buildPartial() {
         Req result = new Req(this);
         result.accessToken_ = this.accessToken_;
         result.orderId_ = this.orderId_;
         result.bindType_ = this.bindType_;
         result.bindValue_ = this.bindValue_;
         // Notifies the builder base that a message was produced from its current state.
         this.onBuilt();
         return result;
      }

      public Builder clone() {
         return super.clone();
      }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      /**
       * Dispatches to the typed merge when possible; any other Message goes through the
       * descriptor-driven merge of the superclass.
       */
      public Builder mergeFrom(Message other) {
         if (other instanceof Req) {
            return this.mergeFrom((Req)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Only fields set to a non-default value in other overwrite this builder; an empty string or
       * zero in other leaves the current value, e.g. merging bindType 0 into a builder holding 3
       * keeps 3.
       */
      public Builder mergeFrom(Req other) {
         // Merging the default instance is a no-op, which skips even the unknown-field merge.
         if (other == Req.getDefaultInstance()) {
            return this;
         } else {
            if (!other.getAccessToken().isEmpty()) {
               // Copies the stored reference rather than the decoded String, so wire bytes are not
               // decoded just to be merged.
               this.accessToken_ = other.accessToken_;
               this.onChanged();
            }

            if (!other.getOrderId().isEmpty()) {
               this.orderId_ = other.orderId_;
               this.onChanged();
            }

            if (other.getBindType() != 0) {
               this.setBindType(other.getBindType());
            }

            if (!other.getBindValue().isEmpty()) {
               this.bindValue_ = other.bindValue_;
               this.onChanged();
            }

            // Unknown fields from other are appended to those already held, not replaced.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses a whole message from the stream and then merges it into this builder with the typed
       * mergeFrom rules.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         Req parsedMessage = null;

         try {
            parsedMessage = (Req)Req.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // On a parse failure the partial message is still merged by the finally block before
            // the exception, unwrapped to its underlying IOException when there is one,
            // propagates.
            parsedMessage = (Req)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public String getAccessToken() {
         Object ref = this.accessToken_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.accessToken_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getAccessTokenBytes() {
         Object ref = this.accessToken_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.accessToken_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public Builder setAccessToken(String value) {
         // Null is rejected here, which keeps the field always holding a String or ByteString so
         // the accessors' casts hold.
         Objects.requireNonNull(value);
         this.accessToken_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearAccessToken() {
         // Resets to the default instance's value, the empty string, which writeTo then omits.
         this.accessToken_ = Req.getDefaultInstance().getAccessToken();
         this.onChanged();
         return this;
      }

      public Builder setAccessTokenBytes(ByteString value) {
         Objects.requireNonNull(value);
         // Bytes that are not valid UTF-8 are rejected before they are stored, so later String
         // conversion cannot meet bad input set through this path.
         Req.checkByteStringIsUtf8(value);
         this.accessToken_ = value;
         this.onChanged();
         return this;
      }

      public String getOrderId() {
         Object ref = this.orderId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.orderId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getOrderIdBytes() {
         Object ref = this.orderId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.orderId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      public Builder setOrderId(String value) {
         Objects.requireNonNull(value);
         this.orderId_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearOrderId() {
         this.orderId_ = Req.getDefaultInstance().getOrderId();
         this.onChanged();
         return this;
      }

      public Builder setOrderIdBytes(ByteString value) {
         Objects.requireNonNull(value);
         Req.checkByteStringIsUtf8(value);
         this.orderId_ = value;
         this.onChanged();
         return this;
      }

      public int getBindType() {
         return this.bindType_;
      }

      /**
       * Any int is accepted, including negatives; writeTo omits the field only when the value is
       * 0, and a negative int32 takes ten varint bytes on the wire.
       */
      public Builder setBindType(int value) {
         this.bindType_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearBindType() {
         this.bindType_ = 0;
         this.onChanged();
         return this;
      }

      public String getBindValue() {
         Object ref = this.bindValue_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.bindValue_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getBindValueBytes() {
         Object ref = this.bindValue_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.bindValue_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Same null rule as the other string setters; an empty string is allowed and acts like
       * clearing, since writeTo omits empty strings.
       */
      public Builder setBindValue(String value) {
         Objects.requireNonNull(value);
         this.bindValue_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearBindValue() {
         this.bindValue_ = Req.getDefaultInstance().getBindValue();
         this.onChanged();
         return this;
      }

      /**
       * Stores the bytes unconverted after the UTF-8 check, so getBindValue decodes them lazily on
       * first read.
       */
      public Builder setBindValueBytes(ByteString value) {
         Objects.requireNonNull(value);
         Req.checkByteStringIsUtf8(value);
         this.bindValue_ = value;
         this.onChanged();
         return this;
      }

      /**
       * Replaces, rather than merges, the unknown fields that buildPartial passes into the new
       * message through the builder constructor.
       */
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
   }
}
