package com.tibco.tibjms.admin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the messaging server's admin client, which no registry serves: an admin connection
 * to the stand-in server (standin.EmsServer) at "tcp://host:port", over a line protocol. The client
 * sends the user and the password, one line each, and the server answers OK; then each request is
 * one line, FACTORIES (answered by one line per factory and an empty line) or INFO (one line).
 */
public class TibjmsAdmin {

	private final Socket socket;

	private final BufferedReader in;

	private final PrintWriter out;

	/**
	 * Failures come as IOException in this stub, unlike the real admin client, which throws
	 * TibjmsAdminException.
	 */
	public TibjmsAdmin(String url, String user, String password) throws IOException {
		URI uri = URI.create(url);
		socket = new Socket(uri.getHost(), uri.getPort());
		in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
		out = new PrintWriter(socket.getOutputStream(), true);
		out.println(user);
		out.println(password);
		if (!"OK".equals(in.readLine())) {
			socket.close();
			throw new IOException("Login of user '" + user + "' refused by " + url);
		}
	}

	public ConnectionFactoryInfo[] getConnectionFactories() throws IOException {
		out.println("FACTORIES");
		List<ConnectionFactoryInfo> factories = new ArrayList<ConnectionFactoryInfo>();
		for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
			factories.add(new ConnectionFactoryInfo(line));
		}
		return factories.toArray(new ConnectionFactoryInfo[0]);
	}

	public ServerInfo getInfo() throws IOException {
		out.println("INFO");
		return new ServerInfo(in.readLine());
	}

	public void close() throws IOException {
		socket.close();
	}
}
