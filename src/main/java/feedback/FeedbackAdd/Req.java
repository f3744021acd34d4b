/*
 * Holds one request message with an access token, an int32 fbClass value, a title, a body and a
 * repeated string list called fids, plus a Builder that assembles it. Parsing goes through PARSER,
 * which calls the stream constructor; that constructor reads tags until end of input, then freezes
 * the list and the unknown fields. Serialization writes only non-default scalar fields, then every
 * list element, then the unknown fields; getSerializedSize and hashCode cache their results. Each
 * string field holds either a String or a ByteString and switches form when the other getter is
 * called. Builder keeps the same fields, copies them into a new Req in buildPartial, and uses bit
 * 16 of its bitField0_ to record whether it owns a private mutable copy of the list.
 */
package feedback.FeedbackAdd;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Req extends GeneratedMessageV3 implements ReqOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Wire tags are the field number shifted left three bits, OR'd with the wire type. For
     * example, field 1 as a length-delimited string gives 1<<3|2 = 10, field 2 as a varint gives
     * 2<<3|0 = 16, and field 5 gives 42. These are the case labels the stream constructor switches
     * on.
     */
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
    public static final int FB_CLASS_FIELD_NUMBER = 2;
    public static final int TITLE_FIELD_NUMBER = 3;
    public static final int BODY_FIELD_NUMBER = 4;
    public static final int FIDS_FIELD_NUMBER = 5;
    /**
     * This instance is all defaults. getDefaultInstance returns it, toBuilder checks for it by
     * identity, and Builder.mergeFrom(Req) returns early when handed it.
     */
    private static final Req DEFAULT_INSTANCE = new Req();
    /**
     * Every static parseFrom overload funnels into this parser. parsePartialFrom builds through
     * the stream constructor and does no initialization check of its own.
     */
    private static final Parser<Req> PARSER = new AbstractParser<Req>() {
        public Req parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Req(input, extensionRegistry);
        }
    };

    /**
     * The message side only ever sets this to 0, in buildPartial; the ownership bit matters only
     * in the Builder and during parsing.
     */
    private int bitField0_;
    /**
     * Holds either a String or a ByteString. The two getters swap in the converted form, and
     * volatile makes that swapped reference visible to other threads.
     */
    private volatile Object accessToken_;
    private int fbClass_;
    private volatile Object title_;
    private volatile Object body_;
    /**
     * Starts as the shared LazyStringArrayList.EMPTY. After parsing it is either still EMPTY or an
     * unmodifiable view, so holders of this list cannot change it through it.
     */
    private LazyStringList fids_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used only by Builder.buildPartial, which assigns every field right after this call.
     */
    private Req(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Defaults are empty strings and the shared empty list; fbClass_ keeps the Java default of 0.
     */
    private Req() {
        this.accessToken_ = "";
        this.title_ = "";
        this.body_ = "";
        this.fids_ = LazyStringArrayList.EMPTY;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    private Req(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the default constructor first, so a field absent from the input keeps its empty or
        // zero value.
        this();
        Objects.requireNonNull(extensionRegistry);

        // Bit 16 records that a fresh list was allocated for fids during this parse. The first
        // element replaces the shared EMPTY list, and the finally block uses the bit to decide
        // whether to freeze.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // When a scalar field appears more than once, each read overwrites the
                    // previous one, so the last occurrence wins.
                    case 10:
                        this.accessToken_ = input.readStringRequireUtf8();
                        break;
                    case 16:
                        this.fbClass_ = input.readInt32();
                        break;
                    case 26:
                        this.title_ = input.readStringRequireUtf8();
                        break;
                    case 34:
                        this.body_ = input.readStringRequireUtf8();
                        break;
                    case 42:
                        // Each tag-42 record appends one element, keeping input order; three such
                        // records yield a three-element list.
                        String s = input.readStringRequireUtf8();
                        if ((mutable_bitField0_ & 16) == 0) {
                            this.fids_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 16;
                        }

                        this.fids_.add(s);
                        break;
                    // Tags not listed above are kept in unknownFields so they are written back out
                    // by writeTo. A false return from parseUnknownField, such as on an end-group
                    // tag, stops the loop.
                    default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so a caller can still reach
            // whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            if ((mutable_bitField0_ & 16) != 0) {
                this.fids_ = this.fids_.getUnmodifiableView();
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

    }

    public static final Descriptors.Descriptor getDescriptor() {
        return FeedbackAddProto.internal_static_FeedbackAdd_Req_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return FeedbackAddProto.internal_static_FeedbackAdd_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(Req.class, Builder.class);
    }

    /**
     * When the stored value is a ByteString, decodes it as UTF-8 and caches the String, so later
     * calls return it directly.
     */
    public String getAccessToken() {
        Object ref = this.accessToken_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.accessToken_ = s;
            return s;
        }
    }

    /**
     * The inverse of getAccessToken: encodes and caches a ByteString. The stored form ends up as
     * whichever type the most recent getter produced.
     */
    public ByteString getAccessTokenBytes() {
        Object ref = this.accessToken_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.accessToken_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public int getFbClass() {
        return this.fbClass_;
    }

    public String getTitle() {
        Object ref = this.title_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.title_ = s;
            return s;
        }
    }

    public ByteString getTitleBytes() {
        Object ref = this.title_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.title_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public String getBody() {
        Object ref = this.body_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.body_ = s;
            return s;
        }
    }

    public ByteString getBodyBytes() {
        Object ref = this.body_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.body_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Returns the internal list itself; as noted on fids_, that is either the shared empty list or
     * an unmodifiable view.
     */
    public ProtocolStringList getFidsList() {
        return this.fids_;
    }

    public int getFidsCount() {
        return this.fids_.size();
    }

    public String getFids(int index) {
        return this.fids_.get(index);
    }

    public ByteString getFidsBytes(int index) {
        return this.fids_.getByteString(index);
    }

    /**
     * No field is checked, so the first call stores 1 and returns true; later calls return the
     * cached value.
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
     * Fields are written in field-number order, with empty strings and a zero fbClass_ skipped, so
     * a default Req writes only its unknown fields. Calling the Bytes getters here also turns each
     * string field into its ByteString form before writeString reads the raw field.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.getAccessTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.accessToken_);
        }

        if (this.fbClass_ != 0) {
            output.writeInt32(2, this.fbClass_);
        }

        if (!this.getTitleBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.title_);
        }

        if (!this.getBodyBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.body_);
        }

        // Every element gets its own tag-5 record, empty strings included. getRaw passes the
        // stored form through without converting it.
        for (int i = 0; i < this.fids_.size(); ++i) {
            GeneratedMessageV3.writeString(output, 5, this.fids_.getRaw(i));
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * memoizedSize of -1 means not yet computed. Otherwise the cached total is returned, so this
     * sum mirrors exactly what writeTo emits.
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

            if (this.fbClass_ != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.fbClass_);
            }

            if (!this.getTitleBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.title_);
            }

            if (!this.getBodyBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.body_);
            }

            int dataSize = 0;

            for (int i = 0; i < this.fids_.size(); ++i) {
                dataSize += computeStringSizeNoTag(this.fids_.getRaw(i));
            }

            size += dataSize;
            // The tag for field 5 fits in one byte, so each element adds one. For example, the
            // list ["a","bc"] gives dataSize (1+1)+(1+2) = 5, plus 2 tag bytes, for 7.
            size += 1 * this.getFidsList().size();
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares decoded Strings, so two messages are equal whether a field is stored as a String or
     * a ByteString. Non-Req objects are handed to the superclass comparison.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Req)) {
            return super.equals(obj);
        } else {
            Req other = (Req) obj;
            if (!this.getAccessToken().equals(other.getAccessToken())) {
                return false;
            } else if (this.getFbClass() != other.getFbClass()) {
                return false;
            } else if (!this.getTitle().equals(other.getTitle())) {
                return false;
            } else if (!this.getBody().equals(other.getBody())) {
                return false;
            } else if (!this.getFidsList().equals(other.getFidsList())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * A memoized value of 0 means not yet computed. The hash mixes in the descriptor, then each
     * field number with its value. The list is mixed in only when it is non-empty, so an empty
     * list and an absent one hash the same.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            int hash2 = 19 * hash + getDescriptor().hashCode();
            hash2 = 37 * hash2 + 1;
            hash2 = 53 * hash2 + this.getAccessToken().hashCode();
            hash2 = 37 * hash2 + 2;
            hash2 = 53 * hash2 + this.getFbClass();
            hash2 = 37 * hash2 + 3;
            hash2 = 53 * hash2 + this.getTitle().hashCode();
            hash2 = 37 * hash2 + 4;
            hash2 = 53 * hash2 + this.getBody().hashCode();
            if (this.getFidsCount() > 0) {
                hash2 = 37 * hash2 + 5;
                hash2 = 53 * hash2 + this.getFidsList().hashCode();
            }

            hash2 = 29 * hash2 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }
    }

    public static Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream variants go through parseWithIOException, so stream
     * read failures reach the caller as IOException.
     */
    public static Req parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message,
     * which lets several messages share one stream.
     */
    public static Req parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Req parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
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
     * Starts from an empty builder and merges the prototype in, so the prototype's zero or empty
     * fields contribute nothing.
     */
    public static Builder newBuilder(Req prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a bare Builder; any other Req is
        // merged into a new one.
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Builds a Builder attached to a parent builder, for use when this message is nested in
     * another.
     */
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

    /**
     * Mutable counterpart of Req. Every setter calls onChanged, and build or buildPartial produces
     * the message.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReqOrBuilder {
        /**
         * Only bit 16 is used; it means fids_ is this builder's own mutable list. The mask -17 is
         * ~16 and clears that bit alone.
         */
        private int bitField0_;
        private Object accessToken_;
        private int fbClass_;
        private Object title_;
        private Object body_;
        private LazyStringList fids_;

        public static final Descriptors.Descriptor getDescriptor() {
            return FeedbackAddProto.internal_static_FeedbackAdd_Req_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return FeedbackAddProto.internal_static_FeedbackAdd_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(Req.class, Builder.class);
        }

        /**
         * Starts with the same defaults as Req. The shared EMPTY list is not owned, so the first
         * add copies it first.
         */
        private Builder() {
            this.accessToken_ = "";
            this.title_ = "";
            this.body_ = "";
            this.fids_ = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        /**
         * Same defaults as the no-argument constructor, but linked to a parent builder through the
         * superclass.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.accessToken_ = "";
            this.title_ = "";
            this.body_ = "";
            this.fids_ = LazyStringArrayList.EMPTY;
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUse = Req.alwaysUseFieldBuilders;
        }

        /**
         * Restores every default and drops list ownership, so a later add copies rather than
         * mutating the shared EMPTY list.
         */
        public Builder clear() {
            super.clear();
            this.accessToken_ = "";
            this.fbClass_ = 0;
            this.title_ = "";
            this.body_ = "";
            this.fids_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -17;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return FeedbackAddProto.internal_static_FeedbackAdd_Req_descriptor;
        }

        public Req getDefaultInstanceForType() {
            return Req.getDefaultInstance();
        }

        /**
         * Throws if the built result reports uninitialized. Req.isInitialized checks no field, so
         * this returns the buildPartial result.
         */
        public Req build() {
            Req result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        public Req buildPartial() {
            // Field objects are shared by reference with the new message, not copied.
            Req result = new Req(this);
            result.accessToken_ = this.accessToken_;
            result.fbClass_ = this.fbClass_;
            result.title_ = this.title_;
            result.body_ = this.body_;
            // When the builder owns a mutable list, freezes it and gives up ownership. The message
            // and builder then share one unmodifiable view, and a later add in the builder copies
            // first, so the built message's list does not change.
            if ((this.bitField0_ & 16) != 0) {
                this.fids_ = this.fids_.getUnmodifiableView();
                this.bitField0_ &= -17;
            }

            result.fids_ = this.fids_;
            result.bitField0_ = 0;
            this.onBuilt();
            return result;
        }

        public Builder clone() {
            return (Builder) super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * A Req takes the typed path below; any other Message goes through the superclass's
         * descriptor-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof Req) {
                return this.mergeFrom((Req) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Non-empty strings and a non-zero fbClass overwrite this builder's values; empty or zero
         * ones leave them. For example, if the builder has title "x" and other has title "", the
         * builder keeps "x". List elements are appended, and unknown fields are merged.
         */
        public Builder mergeFrom(Req other) {
            if (other == Req.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getAccessToken().isEmpty()) {
                    // Copies the raw stored object, so this builder takes the same String or
                    // ByteString form that other held.
                    this.accessToken_ = other.accessToken_;
                    this.onChanged();
                }

                if (other.getFbClass() != 0) {
                    this.setFbClass(other.getFbClass());
                }

                if (!other.getTitle().isEmpty()) {
                    this.title_ = other.title_;
                    this.onChanged();
                }

                if (!other.getBody().isEmpty()) {
                    this.body_ = other.body_;
                    this.onChanged();
                }

                if (!other.fids_.isEmpty()) {
                    // If this builder's list is empty, it adopts other's list by reference and
                    // clears ownership, so a later add copies it before mutating. Otherwise it
                    // secures its own copy and appends every element of other's list.
                    if (this.fids_.isEmpty()) {
                        this.fids_ = other.fids_;
                        this.bitField0_ &= -17;
                    } else {
                        this.ensureFidsIsMutable();
                        this.fids_.addAll(other.fids_);
                    }

                    this.onChanged();
                }

                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        /**
         * Parses the stream into a temporary Req, then merges it in. If parsing fails, the partial
         * message is still merged in the finally block before the underlying exception is
         * rethrown.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Req parsedMessage = null;

            try {
                parsedMessage = Req.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Req) e.getUnfinishedMessage();
                // unwrapIOException rethrows the wrapped stream IOException when there is one, and
                // otherwise the parse exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        /**
         * Same lazy String/ByteString swap as in Req, applied to the builder's own field.
         */
        public String getAccessToken() {
            Object ref = this.accessToken_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.accessToken_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getAccessTokenBytes() {
            Object ref = this.accessToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.accessToken_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setAccessToken(String value) {
            // A null argument throws NullPointerException before any state changes; the same holds
            // for every setter and adder below.
            Objects.requireNonNull(value);
            this.accessToken_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearAccessToken() {
            // Resets to the default instance's value, which is the empty string set in Req's
            // constructor.
            this.accessToken_ = Req.getDefaultInstance().getAccessToken();
            this.onChanged();
            return this;
        }

        public Builder setAccessTokenBytes(ByteString value) {
            Objects.requireNonNull(value);
            // Rejects bytes that are not valid UTF-8 before storing them.
            Req.checkByteStringIsUtf8(value);
            this.accessToken_ = value;
            this.onChanged();
            return this;
        }

        public int getFbClass() {
            return this.fbClass_;
        }

        /**
         * Any int is accepted. A value of 0 matches the default, so writeTo omits it.
         */
        public Builder setFbClass(int value) {
            this.fbClass_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearFbClass() {
            this.fbClass_ = 0;
            this.onChanged();
            return this;
        }

        public String getTitle() {
            Object ref = this.title_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.title_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getTitleBytes() {
            Object ref = this.title_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setTitle(String value) {
            Objects.requireNonNull(value);
            this.title_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearTitle() {
            this.title_ = Req.getDefaultInstance().getTitle();
            this.onChanged();
            return this;
        }

        public Builder setTitleBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            this.title_ = value;
            this.onChanged();
            return this;
        }

        public String getBody() {
            Object ref = this.body_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.body_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getBodyBytes() {
            Object ref = this.body_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.body_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setBody(String value) {
            Objects.requireNonNull(value);
            this.body_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearBody() {
            this.body_ = Req.getDefaultInstance().getBody();
            this.onChanged();
            return this;
        }

        public Builder setBodyBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            this.body_ = value;
            this.onChanged();
            return this;
        }

        /**
         * Copy-on-write: the first mutation copies the current list into a new LazyStringArrayList
         * and sets bit 16. That list may be EMPTY, a built message's frozen view or another Req's
         * list, so the copy keeps them all unchanged. Later mutations skip the copy until the bit
         * is cleared.
         */
        private void ensureFidsIsMutable() {
            if ((this.bitField0_ & 16) == 0) {
                this.fids_ = new LazyStringArrayList(this.fids_);
                this.bitField0_ |= 16;
            }

        }

        /**
         * Wraps the list in an unmodifiable view, so callers cannot change the builder's list
         * except through its methods.
         */
        public ProtocolStringList getFidsList() {
            return this.fids_.getUnmodifiableView();
        }

        public int getFidsCount() {
            return this.fids_.size();
        }

        public String getFids(int index) {
            return this.fids_.get(index);
        }

        public ByteString getFidsBytes(int index) {
            return this.fids_.getByteString(index);
        }

        /**
         * Replaces the element at index after taking ownership. An index outside 0 to count-1
         * fails in the list.
         */
        public Builder setFids(int index, String value) {
            Objects.requireNonNull(value);
            this.ensureFidsIsMutable();
            this.fids_.set(index, value);
            this.onChanged();
            return this;
        }

        public Builder addFids(String value) {
            Objects.requireNonNull(value);
            this.ensureFidsIsMutable();
            this.fids_.add(value);
            this.onChanged();
            return this;
        }

        /**
         * Takes ownership first, then appends the values in iteration order through the library's
         * addAll helper.
         */
        public Builder addAllFids(Iterable<String> values) {
            this.ensureFidsIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.fids_);
            this.onChanged();
            return this;
        }

        /**
         * Goes back to the shared EMPTY list and drops ownership, rather than emptying the owned
         * list in place.
         */
        public Builder clearFids() {
            this.fids_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -17;
            this.onChanged();
            return this;
        }

        /**
         * Checks that the bytes are valid UTF-8, then stores the element in ByteString form;
         * getFids decodes it when read.
         */
        public Builder addFidsBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            this.ensureFidsIsMutable();
            this.fids_.add(value);
            this.onChanged();
            return this;
        }

        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }

        /**
         * The Builder also checks no field and reports true.
         */
        public final boolean isInitialized() {
            return true;
        }
    }
}
