/*
 * Activates the managed peer of a Java object: the runtime creates an instance of the managed type
 * and ties it to the object.
 */
package mono.android;


public class TypeManager
{
	public static void Activate (java.lang.String typeName, java.lang.String sig, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		n_activate (typeName, sig, instance, parameterList);
	}

	private static native void n_activate (java.lang.String typeName, java.lang.String sig, java.lang.Object instance, java.lang.Object[] parameterList);
}
