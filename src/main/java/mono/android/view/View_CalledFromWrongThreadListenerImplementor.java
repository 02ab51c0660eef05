/*
 * Forwards the wrong-thread notification from Android into a managed peer. The static block
 * registers a single no-argument native method, and the constructor activates the managed object.
 * onCalledFromWrongThread crosses over carrying no data. The reference list works as in the other
 * listener peers.
 */
package mono.android.view;


public class View_CalledFromWrongThreadListenerImplementor
	implements
		mono.android.IGCUserPeer,
		android.view.View.CalledFromWrongThreadListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// There is a single entry, and its JNI signature ()V marks a method with no arguments and
		// no return value.
		__md_methods = 
			"n_onCalledFromWrongThread:()V:GetOnCalledFromWrongThreadHandler:Android.Views.View+ICalledFromWrongThreadListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Android.Views.View+ICalledFromWrongThreadListenerImplementor, Mono.Android", View_CalledFromWrongThreadListenerImplementor.class, __md_methods);
	}
	
	public View_CalledFromWrongThreadListenerImplementor ()
	{
		super ();
		if (getClass () == View_CalledFromWrongThreadListenerImplementor.class)
			mono.android.TypeManager.Activate ("Android.Views.View+ICalledFromWrongThreadListenerImplementor, Mono.Android", "", this, new java.lang.Object[] {  });
	}
	
	public void onCalledFromWrongThread ()
	{
		// Nothing is passed or returned, so the managed handler learns only that the event
		// happened.
		n_onCalledFromWrongThread ();
	}
	
	private native void n_onCalledFromWrongThread ();
	
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		// The null check covers a peer that never had a reference added.
		if (refList != null)
			refList.clear ();
	}
}
