// Stand-in for user.FTConnCB, the connection callback interface of the device P2P SDK's generated Java
// bindings (the rest of them are in src/main/java/user). The SDK calls closeCB when a connection closes.
package user;

public interface FTConnCB {
	void closeCB(String did, String info);
}
