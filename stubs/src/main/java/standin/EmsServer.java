package standin;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Properties;
import java.util.TreeSet;

/**
 * Stand-in for the messaging server, a whole server program that is not rebuilt here: it serves the
 * admin client's line protocol (see TibjmsAdmin) on loopback. Its settings file has listen (the
 * port), user, password, msg_mem, max_msg_memory and one "factory.N=URL JNDINAME..." a factory.
 */
public class EmsServer {

	public static void main(String[] args) throws IOException {
		final Properties settings = new Properties();
		try (InputStream file = new FileInputStream(args[0])) {
			settings.load(file);
		}
		ServerSocket server = new ServerSocket(Integer.parseInt(settings.getProperty("listen")), 50,
				InetAddress.getLoopbackAddress());
		while (true) {
			final Socket socket = server.accept();
			new Thread(() -> serve(socket, settings)).start();
		}
	}

	private static void serve(Socket socket, Properties settings) {
		try (Socket client = socket;
				BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
				PrintWriter out = new PrintWriter(client.getOutputStream(), true)) {
			String user = in.readLine();
			String password = in.readLine();
			if (!settings.getProperty("user").equals(user) || !settings.getProperty("password").equals(password)) {
				out.println("REFUSED");
				return;
			}
			out.println("OK");
			for (String request = in.readLine(); request != null; request = in.readLine()) {
				if (request.equals("INFO")) {
					out.println(settings.getProperty("msg_mem") + " " + settings.getProperty("max_msg_memory"));
				} else if (request.equals("FACTORIES")) {
					for (String name : new TreeSet<String>(settings.stringPropertyNames())) {
						if (name.startsWith("factory.")) {
							out.println(settings.getProperty(name));
						}
					}
					out.println();
				}
			}
		} catch (IOException e) {
			System.err.println("Connection ended: " + e);
		}
	}
}
