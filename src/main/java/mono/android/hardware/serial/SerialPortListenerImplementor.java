/*
 * Relays serial port connect and disconnect events from Android into a managed peer. The method
 * table registered at class load lists both callbacks, and each public method forwards its port to
 * a matching native method. Constructing this exact class activates the managed object that
 * receives them. The two callbacks share no state, and refList is touched only by the reference
 * methods.
 */
package mono.android.hardware.serial;


public class SerialPortListenerImplementor
	implements
		mono.android.IGCUserPeer,
		android.hardware.serial.SerialPortListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// There are two entries, one for each callback. Each gives the name, JNI signature,
		// handler getter and invoker type, separated by colons.
		__md_methods = 
			"n_onSerialPortConnected:(Landroid/hardware/serial/SerialPort;)V:GetOnSerialPortConnected_Landroid_hardware_serial_SerialPort_Handler:Android.Hardware.Serial.ISerialPortListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"n_onSerialPortDisconnected:(Landroid/hardware/serial/SerialPort;)V:GetOnSerialPortDisconnected_Landroid_hardware_serial_SerialPort_Handler:Android.Hardware.Serial.ISerialPortListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("Android.Hardware.Serial.ISerialPortListenerImplementor, Mono.Android", SerialPortListenerImplementor.class, __md_methods);
	}
	
	public SerialPortListenerImplementor ()
	{
		super ();
		// Because of the exact-class check, an instance of a subclass does not trigger activation
		// here.
		if (getClass () == SerialPortListenerImplementor.class)
			mono.android.TypeManager.Activate ("Android.Hardware.Serial.ISerialPortListenerImplementor, Mono.Android", "", this, new java.lang.Object[] {  });
	}
	
	public void onSerialPortConnected (android.hardware.serial.SerialPort p0)
	{
		n_onSerialPortConnected (p0);
	}
	
	private native void n_onSerialPortConnected (android.hardware.serial.SerialPort p0);
	

	public void onSerialPortDisconnected (android.hardware.serial.SerialPort p0)
	{
		// Disconnect has its own native method, so the managed side tells the two events apart by
		// which method is called, not by inspecting the port.
		n_onSerialPortDisconnected (p0);
	}
	
	private native void n_onSerialPortDisconnected (android.hardware.serial.SerialPort p0);
	
	private java.util.ArrayList refList;
	/**
	 * Every call appends, duplicates included. Each added object stays referenced until
	 * monodroidClearReferences runs.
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
