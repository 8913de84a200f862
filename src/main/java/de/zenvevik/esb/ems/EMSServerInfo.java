package de.zenvevik.esb.ems;

import com.tibco.tibjms.admin.ServerInfo;
import com.tibco.tibjms.admin.TibjmsAdmin;

import de.zenvevik.esb.ems.connection.TibAdminConnectionFactory;

/**
 * Uses the EMS Admin API to retrieve server information.
 */
public class EMSServerInfo {

	/**
	 * Class constructor
	 */
	public EMSServerInfo() {

	}

	/**
	 * Retrieves the EMS server memory information.
	 * 
	 * @param connectionFactoryName
	 *            The JNDI name of the connection factory whose EMS server is
	 *            queried
	 * @return the <code>MemoryDetails</code> holding the current and maximum
	 *         amount of memory in bytes used for message storage on the EMS
	 *         server
	 * @throws EMSServerException
	 *             if the information could not be retrieved or the connection
	 *             could not be closed.
	 */
	public MemoryDetails getMemoryDetails(String connectionFactoryName)
			throws EMSServerException {

		// Kept outside the try so the finally block can close whatever connection was opened.
		TibjmsAdmin admin = null;

		try {

			admin = TibAdminConnectionFactory
					.createConnection(connectionFactoryName);

			ServerInfo serverinfo = admin.getInfo();

			return new MemoryDetails(serverinfo.getMsgMem(),
					serverinfo.getMaxMsgMemory());

		} catch (Throwable e) {
			// Any failure, including errors and runtime exceptions, is reported with the single
			// memory error code and only the cause's message.
			throw new EMSServerException(ErrorCode.GET_MEMORY_DETAILS,
					e.getMessage());
		} finally {
			// now close the connection
			try {
				// Null when creating the connection failed, so there is nothing to close.
				if (admin != null)
					admin.close();
			} catch (Throwable t) {
				// An exception thrown here replaces one already thrown by the try or catch block,
				// and also discards a successful result.
				throw new EMSServerException(ErrorCode.GET_MEMORY_DETAILS,
						t.getMessage());
			}
		}
	}

}
