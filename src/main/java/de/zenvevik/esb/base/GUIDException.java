package de.zenvevik.esb.base;

/**
 * <p>
 * This class provides a custom exception for handling errors in the
 * <code>GUIDManager</code> and <code>GUID</code> class.
 * </p>
 * 
 */
public class GUIDException extends Exception {

	/**
	 * This field defines the serialVersionUID.
	 */
	private static final long serialVersionUID = -109349225408640064L;

	/**
	 * Version information for the GUIDException.
	 */
	@SuppressWarnings("unused")
	static final String rcsid = "$Id$";

	/**
	 * Constructs a <code>GUIDException</code>.
	 */
	public GUIDException() {
		// Carries no message; callers get only the exception type.
		super();
	}

	/**
	 * Constructs a <code>GUIDException</code> that takes a description of the
	 * exception.
	 * 
	 * @param msg
	 *            Description of the exception similar to an error message
	 */
	public GUIDException(String msg) {
		// The message is passed unchanged to Exception and is returned by getMessage().
		super(msg);
	}
}
