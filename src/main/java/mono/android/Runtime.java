/*
 * The managed runtime's entry point. Loading this class loads the runtime's native library, and
 * register hands a peer's method table to it, which binds each native method that the table names.
 */
package mono.android;


public class Runtime
{
	static {
		java.lang.System.loadLibrary ("managedruntime");
	}

	public static native void register (java.lang.String managedType, java.lang.Class nativeClass, java.lang.String methods);
}
