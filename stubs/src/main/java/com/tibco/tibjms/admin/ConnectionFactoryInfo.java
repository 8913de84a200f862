package com.tibco.tibjms.admin;

import java.util.Arrays;

/**
 * Stand-in for the messaging server's admin API: a connection factory as the stand-in server lists
 * it on one line, "URL JNDINAME [JNDINAME...]".
 */
public class ConnectionFactoryInfo {

	private final String[] fields;

	ConnectionFactoryInfo(String line) {
		fields = line.trim().split("\\s+");
	}

	public String[] getJNDINames() {
		return Arrays.copyOfRange(fields, 1, fields.length);
	}

	public String getURL() {
		return fields[0];
	}
}
