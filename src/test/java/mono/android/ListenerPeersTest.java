/*
 * One test a job of the six listener peers: each creates a peer, which registers and activates
 * itself through the runtime's stand-in, calls it as Android would and reads what its managed
 * peer received.
 */
package mono.android;

import static org.junit.Assert.*;

import managed.ManagedRuntime;

/**
 * Robolectric supplies the Android classes, such as Rect, that the callbacks take.
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class ListenerPeersTest
{
	@org.junit.Test
	public void deviceLockState ()
	{
		var peer = new mono.android.app.KeyguardManager_DeviceLockedStateListenerImplementor ();
		peer.onDeviceLockedStateChanged (true);
		assertCalls (peer, new java.lang.Object[] { "GetOnDeviceLockedStateChanged_ZHandler", true });
	}

	@org.junit.Test
	public void activeOutputSurfacesPassTheListAsGivenANullOneToo ()
	{
		var peer = new mono.android.hardware.camera2.MultiResolutionImageReader_OnActiveOutputSurfacesListenerImplementor ();
		var surfaces = new java.util.ArrayList<java.lang.Object> ();
		peer.onActiveOutputSurfaces (surfaces, 1920L, 1080L);
		// The null list and the extreme values -1 and Long.MAX_VALUE are expected to arrive
		// unchanged; assertSame on null against null passes.
		peer.onActiveOutputSurfaces (null, -1L, java.lang.Long.MAX_VALUE);
		// The handler name must be one registered in the type's method table, or
		// ManagedRuntime.invoke throws IllegalStateException before recording the call.
		java.lang.String handler = "GetOnActiveOutputSurfaces_Ljava_util_List_JJHandler";
		assertCalls (peer, new java.lang.Object[] { handler, surfaces, 1920L, 1080L }, new java.lang.Object[] { handler, null, -1L, java.lang.Long.MAX_VALUE });
	}

	@org.junit.Test
	public void serialPortConnectAndDisconnectReachTheirOwnHandlers ()
	{
		var peer = new mono.android.hardware.serial.SerialPortListenerImplementor ();
		var port = new android.hardware.serial.SerialPort (null, new android.hardware.serial.SerialPortInfo ("ttyS0", 1, 2), null);
		peer.onSerialPortConnected (port);
		peer.onSerialPortDisconnected (port);
		assertCalls (peer,
			new java.lang.Object[] { "GetOnSerialPortConnected_Landroid_hardware_serial_SerialPort_Handler", port },
			new java.lang.Object[] { "GetOnSerialPortDisconnected_Landroid_hardware_serial_SerialPort_Handler", port });
	}

	@org.junit.Test
	public void chooserSessionBoundsAndState ()
	{
		var peer = new mono.android.service.chooser.ChooserSession_StateListenerImplementor ();
		var bounds = new android.graphics.Rect (0, 0, 640, 480);
		peer.onBoundsChanged (bounds);
		// A negative state is expected to pass through unchecked; boxed, -7 is compared by equals.
		peer.onStateChanged (-7);
		assertCalls (peer,
			new java.lang.Object[] { "GetOnBoundsChanged_Landroid_graphics_Rect_Handler", bounds },
			new java.lang.Object[] { "GetOnStateChanged_IHandler", -7 });
	}

	@org.junit.Test
	public void carrierRoamingNtnCallbacksReachTheirOwnHandlers ()
	{
		var peer = new mono.android.telephony.TelephonyCallback_CarrierRoamingNtnListenerImplementor ();
		// An int array is neither Boolean nor Number, so assertCalls requires this same array
		// object, not a copy.
		int[] services = { 1, 3 };
		var strength = new android.telephony.satellite.NtnSignalStrength (3);
		peer.onCarrierRoamingNtnModeChanged (true);
		peer.onCarrierRoamingNtnAvailableServicesChanged (services);
		peer.onCarrierRoamingNtnEligibleStateChanged (false);
		peer.onCarrierRoamingNtnSignalStrengthChanged (strength);
		assertCalls (peer,
			new java.lang.Object[] { "GetOnCarrierRoamingNtnModeChanged_ZHandler", true },
			new java.lang.Object[] { "GetOnCarrierRoamingNtnAvailableServicesChanged_arrayIHandler", services },
			new java.lang.Object[] { "GetOnCarrierRoamingNtnEligibleStateChanged_ZHandler", false },
			new java.lang.Object[] { "GetOnCarrierRoamingNtnSignalStrengthChanged_Landroid_telephony_satellite_NtnSignalStrength_Handler", strength });
	}

	@org.junit.Test
	public void calledFromWrongThreadCarriesNoArguments ()
	{
		var peer = new mono.android.view.View_CalledFromWrongThreadListenerImplementor ();
		peer.onCalledFromWrongThread ();
		// With no arguments, the expected call holds only the handler name, and assertCalls checks
		// for an empty argument array.
		assertCalls (peer, new java.lang.Object[] { "GetOnCalledFromWrongThreadHandler" });
	}

	@org.junit.Test
	public void exactClassIsActivatedUnderItsRegisteredTypeAndSubclassesAreNot ()
	{
		var peer = new mono.android.view.View_CalledFromWrongThreadListenerImplementor ();
		assertEquals ("Android.Views.View+ICalledFromWrongThreadListenerImplementor, Mono.Android", ManagedRuntime.peerOf (peer).type);
		// Constructing an anonymous subclass must not activate it, so peerOf gives null. The
		// superclass name is the failure message, so a failure names the listener.
		for (java.lang.Object sub : subclasses ())
			assertNull (sub.getClass ().getSuperclass ().getName (), ManagedRuntime.peerOf (sub));
		var sub = new mono.android.view.View_CalledFromWrongThreadListenerImplementor () {};
		// With no managed peer, ManagedRuntime.invoke finds nothing for this object and throws
		// IllegalStateException.
		assertThrows (java.lang.IllegalStateException.class, sub::onCalledFromWrongThread);
	}

	@org.junit.Test
	public void referencesStayReachableUntilCleared ()
	{
		for (IGCUserPeer peer : subclasses ()) {
			// Clearing first means nothing from before this loop keeps objects reachable.
			peer.monodroidClearReferences ();
			// The same object is added twice, and the single clear below must still release it.
			java.lang.ref.WeakReference<java.lang.Object> held = addTwice (peer);
			collect (held);
			// After addTwice returns, only the peer holds the object strongly, so it must survive
			// collection.
			assertNotNull (peer.getClass ().getSuperclass ().getName (), held.get ());
			peer.monodroidClearReferences ();
			collect (held);
			assertNull (peer.getClass ().getSuperclass ().getName (), held.get ());
		}
	}

	// Each call builds fresh anonymous subclasses, so the tests that use them never share
	// instances.
	private static IGCUserPeer[] subclasses ()
	{
		return new IGCUserPeer[] {
			new mono.android.app.KeyguardManager_DeviceLockedStateListenerImplementor () {},
			new mono.android.hardware.camera2.MultiResolutionImageReader_OnActiveOutputSurfacesListenerImplementor () {},
			new mono.android.hardware.serial.SerialPortListenerImplementor () {},
			new mono.android.service.chooser.ChooserSession_StateListenerImplementor () {},
			new mono.android.telephony.TelephonyCallback_CarrierRoamingNtnListenerImplementor () {},
			new mono.android.view.View_CalledFromWrongThreadListenerImplementor () {},
		};
	}

	private static java.lang.ref.WeakReference<java.lang.Object> addTwice (IGCUserPeer peer)
	{
		// Created inside the helper so that no strong reference to it is left in the calling test;
		// only the weak reference comes back.
		java.lang.Object obj = new java.lang.Object ();
		peer.monodroidAddReference (obj);
		peer.monodroidAddReference (obj);
		return new java.lang.ref.WeakReference<> (obj);
	}

	private static void collect (java.lang.ref.WeakReference<java.lang.Object> ref)
	{
		// System.gc is only a request, so it is retried up to 10 times, stopping as soon as the
		// reference is cleared.
		for (int i = 0; i < 10 && ref.get () != null; i++)
			java.lang.System.gc ();
	}

	/** Each expected call is its handler followed by its arguments: boxed values equal, objects the very same. */
	private static void assertCalls (java.lang.Object peer, java.lang.Object[]... expected)
	{
		// For an object that was never activated, peerOf returns null and reading calls throws
		// NullPointerException.
		java.util.List<ManagedRuntime.Call> calls = ManagedRuntime.peerOf (peer).calls;
		// The count must match exactly, so an extra or missing callback fails here.
		assertEquals (expected.length, calls.size ());
		for (int i = 0; i < expected.length; i++) {
			java.lang.Object[] args = calls.get (i).args ();
			assertEquals (expected[i][0], calls.get (i).handler ());
			// Expected arrays hold the handler name first, so they carry one more element than the
			// recorded arguments.
			assertEquals (expected[i].length - 1, args.length);
			// Boolean and Number arguments are compared by equals because boxing may create
			// distinct objects; for example, 1920L boxed twice gives two Long objects that
			// assertSame would reject. All other arguments must be the very object passed in.
			for (int a = 0; a < args.length; a++)
				if (args[a] instanceof java.lang.Boolean || args[a] instanceof java.lang.Number)
					assertEquals (expected[i][a + 1], args[a]);
				else
					assertSame (expected[i][a + 1], args[a]);
		}
	}
}
