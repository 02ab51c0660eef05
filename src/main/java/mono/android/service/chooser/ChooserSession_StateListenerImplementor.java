/*
 * Forwards chooser session bounds and state changes from Android to a managed peer. Registration
 * at class initialization maps both native methods to managed handlers, and the constructor
 * activates the managed instance. Each callback passes its argument unchanged across. The peer
 * keeps a lazily created list of Java objects held for the managed side.
 */
package mono.android.service.chooser;


public class ChooserSession_StateListenerImplementor
	implements
		mono.android.IGCUserPeer,
		android.service.chooser.ChooserSession.StateListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The signatures here match the native declarations below: (Landroid/graphics/Rect;)V for
		// n_onBoundsChanged and (I)V for n_onStateChanged.
		__md_methods = 
			"n_onBoundsChanged:(Landroid/graphics/Rect;)V:GetOnBoundsChanged_Landroid_graphics_Rect_Handler:Android.Service.Chooser.ChooserSession+IStateListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_onStateChanged:(I)V:GetOnStateChanged_IHandler:Android.Service.Chooser.ChooserSession+IStateListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Android.Service.Chooser.ChooserSession+IStateListenerImplementor, Mono.Android", ChooserSession_StateListenerImplementor.class, __md_methods);
	}
	
	public ChooserSession_StateListenerImplementor ()
	{
		super ();
		if (getClass () == ChooserSession_StateListenerImplementor.class)
			mono.android.TypeManager.Activate ("Android.Service.Chooser.ChooserSession+IStateListenerImplementor, Mono.Android", "", this, new java.lang.Object[] {  });
	}
	
	public void onBoundsChanged (android.graphics.Rect p0)
	{
		n_onBoundsChanged (p0);
	}
	
	private native void n_onBoundsChanged (android.graphics.Rect p0);
	

	public void onStateChanged (int p0)
	{
		// The int state is passed as is, with no range check on this side.
		n_onStateChanged (p0);
	}
	
	private native void n_onStateChanged (int p0);
	
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Every call adds, even for an object already present, so the same object can be held more
		// than once.
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
