package com.tibco.pe.plugin;

/**
 * Stand-in for the integration engine's property access: the engine is a host program that is not
 * rebuilt here, so its properties are read from the Java system properties (-D on the command line).
 */
public class PluginProperties {

	public static String getProperty(String name) {
		return System.getProperty(name);
	}
}
