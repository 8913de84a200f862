package de.zenvevik.esb.ems;

/**
 * Error codes used by the EMS classes.
 */
public class ErrorCode {

	/**
	 * Error code used when the EMS memory details cannot be retrieved.
	 */
	public static final String GET_MEMORY_DETAILS = "ESB000027";
}
