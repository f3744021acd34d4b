/*
 * Builds the protobuf file descriptor for package FeedbackDist once, when the class loads, from
 * the serialized descriptor data, and exposes it through getDescriptor. The static block parses
 * that data with no dependencies and captures the root through an assigner callback. It then looks
 * up the two message types by position and pairs each with a reflection accessor table of field
 * names. PPRpcGrpc reaches this descriptor through getDescriptor, so everything here is ready once
 * this class has initialized.
 */
package feedback.FeedbackDist;

public final class FeedbackDistProto {
  private FeedbackDistProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // ExtensionRegistry is a subclass of ExtensionRegistryLite, so the full-registry overload
    // upcasts and shares the lite overload's body, which registers nothing.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_FeedbackDist_Req_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_FeedbackDist_Req_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_FeedbackDist_Resp_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_FeedbackDist_Resp_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback rather than directly in the
   * initializer; it is null until the static block has run.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\033feedback/FeedbackDist.proto\022\014FeedbackD" +
      "ist\"=\n\003Req\022\024\n\014access_token\030\001 \001(\t\022\014\n\004fbi" +
      "d\030\003 \001(\t\022\022\n\nfollow_uid\030\004 \001(\t\"\006\n\004Resp29\n" +
      "\005PPRpc\0220\n\005PCall\022\021.FeedbackDist.Req\032\022.Fe" +
      "edbackDist.Resp\"\000B,\n\025feedback.FeedbackDistB" +
      "\021FeedbackDistProtoP\001b\006proto3"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          @Override
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            // The callback is the point where the freshly built root descriptor is captured;
            // returning null means no extension registry is applied.
            descriptor = root;
            return null;
          }
        };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // Lookups are by position, index 0 for Req and index 1 for Resp, so they depend on the message
    // order in the serialized data.
    internal_static_FeedbackDist_Req_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_FeedbackDist_Req_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_FeedbackDist_Req_descriptor,
        new String[] { "AccessToken", "Fbid", "FollowUid", });
    internal_static_FeedbackDist_Resp_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_FeedbackDist_Resp_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_FeedbackDist_Resp_descriptor,
        new String[] { });
  }
}
