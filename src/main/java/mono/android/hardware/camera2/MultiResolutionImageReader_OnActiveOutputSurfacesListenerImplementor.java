/*
 * Passes active-output-surface notifications from a multi-resolution image reader into a managed
 * peer. Class loading registers the method table with the runtime, and construction activates the
 * managed instance. The listener method hands its list and two longs unchanged to the native stub.
 * refList belongs to the peer and holds objects it must keep reachable.
 */
package mono.android.hardware.camera2;


public class MultiResolutionImageReader_OnActiveOutputSurfacesListenerImplementor
	implements
		mono.android.IGCUserPeer,
		android.hardware.camera2.MultiResolutionImageReader.OnActiveOutputSurfacesListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onActiveOutputSurfaces:(Ljava/util/List;JJ)V:GetOnActiveOutputSurfaces_Ljava_util_List_JJHandler:Android.Hardware.Camera2.MultiResolutionImageReader+IOnActiveOutputSurfacesListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		// This runs in the static initializer, so it always completes before any instance exists
		// to receive a callback.
		mono.android.Runtime.register ("Android.Hardware.Camera2.MultiResolutionImageReader+IOnActiveOutputSurfacesListenerImplementor, Mono.Android", MultiResolutionImageReader_OnActiveOutputSurfacesListenerImplementor.class, __md_methods);
	}
	
	public MultiResolutionImageReader_OnActiveOutputSurfacesListenerImplementor ()
	{
		super ();
		if (getClass () == MultiResolutionImageReader_OnActiveOutputSurfacesListenerImplementor.class)
			mono.android.TypeManager.Activate ("Android.Hardware.Camera2.MultiResolutionImageReader+IOnActiveOutputSurfacesListenerImplementor, Mono.Android", "", this, new java.lang.Object[] {  });
	}
	
	public void onActiveOutputSurfaces (java.util.List p0, long p1, long p2)
	{
		// The list and both longs pass straight through with no checks, so a null or empty list
		// reaches the managed handler as given.
		n_onActiveOutputSurfaces (p0, p1, p2);
	}
	
	private native void n_onActiveOutputSurfaces (java.util.List p0, long p1, long p2);
	
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		// Clearing keeps the list object for reuse. If nothing was ever added the field is still
		// null and this does nothing.
		if (refList != null)
			refList.clear ();
	}
}
