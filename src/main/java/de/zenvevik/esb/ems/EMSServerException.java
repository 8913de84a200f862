package de.zenvevik.esb.ems;

/**
 * Thrown when information could not be retrieved from an EMS server; carries
 * the error code of the failed operation beside the message.
 */
public class EMSServerException extends Exception {

	private static final long serialVersionUID = -2861506328466101945L;

	private String errorCode;

	/**
	 * EMSServerInfo's failures carry ErrorCode.GET_MEMORY_DETAILS here, as its tests expect.
	 */
	public EMSServerException(String errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}
}
