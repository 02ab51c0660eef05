/*
 * Forwards the device-lock listener callback from Android into a managed .NET peer. The static
 * block registers the native method table, the constructor activates the managed object, and the
 * callback crosses over through a native method. The reference list holds Java objects that the
 * managed side wants kept alive.
 */
package mono.android.app;


public class KeyguardManager_DeviceLockedStateListenerImplementor
	implements
		mono.android.IGCUserPeer,
		android.app.KeyguardManager.DeviceLockedStateListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-ended entry gives the native method name, its JNI signature, the managed
		// handler getter and the invoker type that supplies it, separated by colons. The trailing
		// empty string only closes the concatenation.
		__md_methods = 
			"n_onDeviceLockedStateChanged:(Z)V:GetOnDeviceLockedStateChanged_ZHandler:Android.App.KeyguardManager+IDeviceLockedStateListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Android.App.KeyguardManager+IDeviceLockedStateListenerImplementor, Mono.Android", KeyguardManager_DeviceLockedStateListenerImplementor.class, __md_methods);
	}
	
	public KeyguardManager_DeviceLockedStateListenerImplementor ()
	{
		super ();
		// Activation runs only for this exact class, so an instance of a subclass does not trigger
		// it here.
		if (getClass () == KeyguardManager_DeviceLockedStateListenerImplementor.class)
			mono.android.TypeManager.Activate ("Android.App.KeyguardManager+IDeviceLockedStateListenerImplementor, Mono.Android", "", this, new java.lang.Object[] {  });
	}
	
	public void onDeviceLockedStateChanged (boolean p0)
	{
		n_onDeviceLockedStateChanged (p0);
	}
	
	private native void n_onDeviceLockedStateChanged (boolean p0);
	
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// The list is created on the first call, so a peer that never stores references allocates
		// no list.
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
