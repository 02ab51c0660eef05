/*
 * A Java object whose managed peer asks it to keep other Java objects reachable, so that they
 * live as long as the managed side needs them.
 */
package mono.android;


public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
