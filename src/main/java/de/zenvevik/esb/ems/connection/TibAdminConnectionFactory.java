package de.zenvevik.esb.ems.connection;

import com.tibco.pe.plugin.PluginProperties;
import com.tibco.tibjms.admin.ConnectionFactoryInfo;
import com.tibco.tibjms.admin.TibjmsAdmin;

/**
 * Creates EMS admin connections to the server of a given connection factory.
 */
public class TibAdminConnectionFactory {

	private static String username;

	private static String password;

	private static String url;

	/**
	 * Once set by setTestMode it stays on for the life of the class; createConnection then never
	 * reads plugin properties.
	 */
	private static boolean testmode = false;

	public static void setTestMode(String username, String password, String url) {
		testmode = true;
		TibAdminConnectionFactory.username = username;
		TibAdminConnectionFactory.password = password;
		TibAdminConnectionFactory.url = url;
	}

	private static String createTCPURL(String url) {
		int index = url.indexOf("//");
		return "tcp:" + url.substring(index);
	}

	public static TibjmsAdmin createConnection(String connectionFactoryName)
			throws Exception {

		TibjmsAdmin mainadmin = null;
		try {
			// Outside test mode the shared static fields are overwritten on every call, so
			// concurrent callers share these values.
			if (!testmode) {
				url = PluginProperties
						.getProperty("tibco.clientVar.Core/Connection/EMS/JNDIContextURL");
				username = PluginProperties
						.getProperty("tibco.clientVar.Core/Connection/EMS/JNDIUserName");
				password = PluginProperties
						.getProperty("tibco.clientVar.Core/Connection/EMS/JNDIPassword");
			}
			// first establish a default connection to get the EMS server
			// URL of the requested CF
			String tcpurl = createTCPURL(url);
			mainadmin = new TibjmsAdmin(tcpurl, username, password);

			ConnectionFactoryInfo foundCFInfo = null;
			ConnectionFactoryInfo[] cfinfo = mainadmin.getConnectionFactories();
			// loop over all CFs on the server
			for (int i = 0; i < cfinfo.length; i++) {
				String[] jndiName = cfinfo[i].getJNDINames();
				// check all JNDI names the CF is bound
				// theoretically, one CF can have multiple bindings
				for (int j = 0; j < jndiName.length; j++) {
					// Names match ignoring case; if several factories match, the last one found
					// wins.
					if (jndiName[j].equalsIgnoreCase(connectionFactoryName)) {
						foundCFInfo = cfinfo[i];
					}
				}
			}

			if (foundCFInfo == null)
				throw new Exception("For ConnectionFactory '"
						+ connectionFactoryName + "' no entry could be found.");

			// from here on we got the correct CF info like server URL

			// The caller owns this connection and must close it; only the lookup connection is
			// closed below.
			return new TibjmsAdmin(foundCFInfo.getURL(), username, password);

		} finally {
			// now close the connection
			if (mainadmin != null)
				mainadmin.close();
		}
	}
}
