// Stand-in for the gomobile runtime class go.Seq (the Java side of the Go <-> Java reference bridge that the
// generated bindings in user/*.java use). Only the members those bindings call. Go-side objects carry
// negative refnums; here the native side is the simulated device (stubs/servers/stubs/device), which hands
// out such refnums and keeps the objects' state itself, so nothing has to be counted.
package go;

public class Seq {
	/** A Java object that stands for a Go object known by its refnum. */
	public interface GoObject {
		int incRefnum();
	}

	/** What every generated binding class implements. */
	public interface Proxy extends GoObject {
	}

	private Seq() {
	}

	/** Forces the class to initialise (the real one loads and starts the Go side here). */
	public static void touch() {
	}

	/** Keeps the Go object alive while it is being handed across. */
	public static void incGoRef(int refnum, GoObject obj) {
		if (refnum >= 0) {
			throw new RuntimeException("incGoRef called with Java refnum " + refnum);
		}
	}

	/** Ties the Go object known by refnum to the lifetime of obj. */
	public static void trackGoRef(int refnum, GoObject obj) {
		if (refnum >= 0) {
			throw new RuntimeException("trackGoRef called with Java refnum " + refnum);
		}
	}
}
