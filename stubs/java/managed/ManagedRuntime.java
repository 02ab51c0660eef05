/*
 * Stand-in for the managed side of the runtime, which cannot be had here. It keeps the handlers of
 * each registered managed type's method table, gives an activated Java object a managed peer of its
 * type, and records each callback on the peer of the object that it arrived on.
 */
package managed;


public final class ManagedRuntime
{
	private static final java.util.Map<java.lang.String, java.util.List<java.lang.String>> handlers = new java.util.HashMap<> ();
	private static final java.util.Map<java.lang.Object, Peer> peers = new java.util.IdentityHashMap<> ();

	/** The managed object tied to a Java object, and the callbacks that it received in order. */
	public static final class Peer
	{
		public final java.lang.String type;
		public final java.util.List<Call> calls = new java.util.ArrayList<> ();

		Peer (java.lang.String type)
		{
			this.type = type;
		}
	}

	public record Call (java.lang.String handler, java.lang.Object[] args) {}

	static synchronized void register (java.lang.String type, java.lang.String methods)
	{
		java.util.List<java.lang.String> names = new java.util.ArrayList<> ();
		for (java.lang.String entry : methods.split ("\n"))
			names.add (entry.split (":")[2]);
		handlers.put (type, names);
	}

	static synchronized void activate (java.lang.String type, java.lang.String sig, java.lang.Object instance, java.lang.Object[] args)
	{
		if (!handlers.containsKey (type))
			throw new java.lang.IllegalArgumentException ("unknown managed type " + type);
		peers.put (instance, new Peer (type));
	}

	static synchronized void invoke (java.lang.Object self, java.lang.String handler, java.lang.Object[] args)
	{
		Peer peer = peers.get (self);
		if (peer == null)
			throw new java.lang.IllegalStateException ("no managed peer for " + self);
		if (!handlers.get (peer.type).contains (handler))
			throw new java.lang.IllegalStateException (peer.type + " has no handler " + handler);
		peer.calls.add (new Call (handler, args));
	}

	public static synchronized Peer peerOf (java.lang.Object instance)
	{
		return peers.get (instance);
	}
}
