/*
 * Builds the protobuf file descriptor for the config request and response messages once, during
 * class initialization, and exposes it together with a descriptor and a field accessor table for
 * each message. The static block parses the embedded serialized descriptor, captures the root
 * through an assigner callback, then looks up both message types by index and binds each to its
 * accessor field name. Other classes read these package-private fields and getDescriptor(), so
 * they rely on the static block having finished.
 */
package user.AppConfigGet;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class AppConfigGetProto {
  private AppConfigGetProto() {}
  /**
   * Empty because no extensions are declared, so there is nothing to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the Lite overload; without it this call would resolve to itself and recurse
    // forever.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  static final Descriptors.Descriptor
    internal_static_AppConfigGet_Req_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_AppConfigGet_Req_fieldAccessorTable;
  static final Descriptors.Descriptor
    internal_static_AppConfigGet_Resp_descriptor;
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_AppConfigGet_Resp_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    java.lang.String[] descriptorData = {
      "\n\027user/AppConfigGet.proto\022\014AppConfigGet\"" +
      "\033\n\003Req\022\024\n\014access_token\030\001 \001(\t\"\026\n\004Resp\022\016\n" +
      "\006config\030\001 \001(\t29\n\005PPRpc\0220\n\005PCall\022\021.AppCon" +
      "figGet.Req\032\022.AppConfigGet.Resp\"\0B(\n\021user." +
      "AppConfigGetB\021AppConfigGetProtoP\001b\006proto" +
      "3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
            // Runs while the file is built and stores the root in descriptor, which the lookups
            // below read through getDescriptor(); returning null supplies no extension registry.
            public ExtensionRegistry assignDescriptors(
                Descriptors.FileDescriptor root) {
              descriptor = root;
              return null;
            }
          };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Index 0 is the first message in the serialized descriptor and index 1 the second, so these
    // indexes must follow that order.
    internal_static_AppConfigGet_Req_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_AppConfigGet_Req_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_AppConfigGet_Req_descriptor,
        new java.lang.String[] { "AccessToken", });
    internal_static_AppConfigGet_Resp_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_AppConfigGet_Resp_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_AppConfigGet_Resp_descriptor,
        new java.lang.String[] { "Config", });
  }
}
