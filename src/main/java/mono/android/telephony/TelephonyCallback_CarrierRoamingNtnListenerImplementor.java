/*
 * Bridges a carrier roaming listener with four callbacks into a managed peer. Class initialization
 * registers all four native methods in one table, and constructing this exact class activates the
 * managed object. Each public callback forwards its argument unchanged to its native counterpart.
 * The callbacks share no state with each other, and only the reference methods touch refList.
 */
package mono.android.telephony;


public class TelephonyCallback_CarrierRoamingNtnListenerImplementor
	implements
		mono.android.IGCUserPeer,
		android.telephony.TelephonyCallback.CarrierRoamingNtnListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCarrierRoamingNtnModeChanged:(Z)V:GetOnCarrierRoamingNtnModeChanged_ZHandler:Android.Telephony.TelephonyCallback+ICarrierRoamingNtnListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_onCarrierRoamingNtnAvailableServicesChanged:([I)V:GetOnCarrierRoamingNtnAvailableServicesChanged_arrayIHandler:Android.Telephony.TelephonyCallback+ICarrierRoamingNtnListener, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_onCarrierRoamingNtnEligibleStateChanged:(Z)V:GetOnCarrierRoamingNtnEligibleStateChanged_ZHandler:Android.Telephony.TelephonyCallback+ICarrierRoamingNtnListener, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_onCarrierRoamingNtnSignalStrengthChanged:(Landroid/telephony/satellite/NtnSignalStrength;)V:GetOnCarrierRoamingNtnSignalStrengthChanged_Landroid_telephony_satellite_NtnSignalStrength_Handler:Android.Telephony.TelephonyCallback+ICarrierRoamingNtnListener, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		// The type name passed here matches the one in the constructor's Activate call, which ties
		// registration and activation to the same managed type.
		mono.android.Runtime.register ("Android.Telephony.TelephonyCallback+ICarrierRoamingNtnListenerImplementor, Mono.Android", TelephonyCallback_CarrierRoamingNtnListenerImplementor.class, __md_methods);
	}
	
	public TelephonyCallback_CarrierRoamingNtnListenerImplementor ()
	{
		super ();
		if (getClass () == TelephonyCallback_CarrierRoamingNtnListenerImplementor.class)
			mono.android.TypeManager.Activate ("Android.Telephony.TelephonyCallback+ICarrierRoamingNtnListenerImplementor, Mono.Android", "", this, new java.lang.Object[] {  });
	}
	
	public void onCarrierRoamingNtnModeChanged (boolean p0)
	{
		n_onCarrierRoamingNtnModeChanged (p0);
	}
	
	private native void n_onCarrierRoamingNtnModeChanged (boolean p0);
	

	public void onCarrierRoamingNtnAvailableServicesChanged (int[] p0)
	{
		// The int array reference is handed across as is, with no null or length check.
		n_onCarrierRoamingNtnAvailableServicesChanged (p0);
	}
	
	private native void n_onCarrierRoamingNtnAvailableServicesChanged (int[] p0);
	

	public void onCarrierRoamingNtnEligibleStateChanged (boolean p0)
	{
		n_onCarrierRoamingNtnEligibleStateChanged (p0);
	}
	
	private native void n_onCarrierRoamingNtnEligibleStateChanged (boolean p0);
	

	public void onCarrierRoamingNtnSignalStrengthChanged (android.telephony.satellite.NtnSignalStrength p0)
	{
		// The signal strength object is also forwarded without a null check, so whatever Android
		// supplies reaches the managed handler.
		n_onCarrierRoamingNtnSignalStrengthChanged (p0);
	}
	
	private native void n_onCarrierRoamingNtnSignalStrengthChanged (android.telephony.satellite.NtnSignalStrength p0);
	
	private java.util.ArrayList refList;
	/**
	 * Holds strong references, so the listed objects stay reachable from Java while they are in
	 * the list. monodroidClearReferences empties the list but keeps it.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
