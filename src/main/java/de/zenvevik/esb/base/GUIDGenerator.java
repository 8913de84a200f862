package de.zenvevik.esb.base;

import java.util.UUID;

/**
 * <p>
 * Generates Global Unique IDs. Use the only instance that
 * <code>GUIDSingleton</code> provides.
 * </p>
 * 
 */
public class GUIDGenerator {

	/**
	 * Generates a new Global Unique ID.
	 * 
	 * @return a new ID, different at each call
	 */
	public String generateGUID() {
		// A random version 4 UUID in its 36-character hyphenated form.
		return UUID.randomUUID().toString();
	}
}
