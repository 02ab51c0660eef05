/*
 * The README's example: plays the managed app and Android. It creates one peer of each kind, calls
 * every callback with values of its own, and prints what each managed peer received.
 */
package example;

import managed.ManagedRuntime;

/**
 * The Robolectric runner lets the Android classes built below, such as Rect, be created and used
 * on a plain JVM.
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class Example
{
	@org.junit.Test
	public void run ()
	{
		var keyguard = new mono.android.app.KeyguardManager_DeviceLockedStateListenerImplementor ();
		keyguard.onDeviceLockedStateChanged (true);
		var surfaces = new mono.android.hardware.camera2.MultiResolutionImageReader_OnActiveOutputSurfacesListenerImplementor ();
		surfaces.onActiveOutputSurfaces (java.util.List.of ("surface"), 1920L, 1080L);
		var serial = new mono.android.hardware.serial.SerialPortListenerImplementor ();
		// Only the port info is given; the other two constructor arguments are null, and the same
		// port object is passed to both serial callbacks.
		var port = new android.hardware.serial.SerialPort (null, new android.hardware.serial.SerialPortInfo ("ttyS0", 1, 2), null);
		serial.onSerialPortConnected (port);
		serial.onSerialPortDisconnected (port);
		var chooser = new mono.android.service.chooser.ChooserSession_StateListenerImplementor ();
		chooser.onBoundsChanged (new android.graphics.Rect (0, 0, 640, 480));
		chooser.onStateChanged (2);
		var ntn = new mono.android.telephony.TelephonyCallback_CarrierRoamingNtnListenerImplementor ();
		ntn.onCarrierRoamingNtnModeChanged (true);
		ntn.onCarrierRoamingNtnAvailableServicesChanged (new int[] { 1, 3 });
		ntn.onCarrierRoamingNtnEligibleStateChanged (false);
		ntn.onCarrierRoamingNtnSignalStrengthChanged (new android.telephony.satellite.NtnSignalStrength (3));
		var view = new mono.android.view.View_CalledFromWrongThreadListenerImplementor ();
		view.onCalledFromWrongThread ();
		// The six peers are walked in creation order. peerOf looks each one up by identity, so it
		// must be the very object created above; a peer with no managed peer would give null here
		// and fail at managed.type.
		for (java.lang.Object peer : new java.lang.Object[] { keyguard, surfaces, serial, chooser, ntn, view }) {
			ManagedRuntime.Peer managed = ManagedRuntime.peerOf (peer);
			java.lang.System.out.println (managed.type);
			// deepToString prints nested arrays by their elements, so the int array { 1, 3 }
			// argument shows as [[1, 3]] rather than as an array reference.
			for (ManagedRuntime.Call call : managed.calls)
				java.lang.System.out.println ("\t" + call.handler () + " " + java.util.Arrays.deepToString (call.args ()));
		}
	}
}
