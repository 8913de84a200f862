package de.zenvevik.esb.base;

/**
 * <p>
 * This class provides a singleton implementation of <code>GUIDGenerator</code>
 * to be used for generating Global Unique IDs described in the
 * <code>GUID</code> class.
 * </p>
 * 
 */
public class GUIDSingleton {
	/**
	 * Version information for the GUIDSingleton.
	 */
	static final String rcsid = "$Id$";

	/**
	 * Unique instance of GUIDGenerator.
	 */
	private static GUIDGenerator singleton = null;

	/**
	 * Provides the only instance of a <code>GUIDGenerator</code> to be used for
	 * generating Global Unique IDs.
	 * 
	 * @return GUIDGenerator The only instance of a <code>GUIDGenerator</code>
	 * @throws Exception
	 *             If there is an unexpected error generating the instance of
	 *             <code>GUIDGenerator</code>.
	 */
	public static synchronized GUIDGenerator getInstance() throws Exception {
		// Creation happens lazily on the first call; the method lock keeps concurrent first
		// callers from building two generators.
		if (singleton == null) {
			singleton = new GUIDGenerator();
		}
		// Every later call returns the same instance, so all GUIDs come from one generator.
		return singleton;
	}
}
