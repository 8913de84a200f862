package de.zenvevik.esb.ems;

import java.io.File;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import standin.EmsServer;

/**
 * Starts stand-in EMS servers for the tests, each on a free loopback port, with the admin login
 * admin/secret.
 */
class StandinServers {

	static int freePort() throws Exception {
		// Port 0 lets the system pick an unused port.
		try (ServerSocket probe = new ServerSocket(0)) {
			return probe.getLocalPort();
		}
	}

	/** Starts a server with the given figures and factory lines; returns its port once it listens. */
	static int start(long msgMem, long maxMsgMemory, String factories) throws Exception {
		int port = freePort();
		File settings = File.createTempFile("ems", ".properties");
		settings.deleteOnExit();
		Files.write(settings.toPath(), ("listen=" + port + "\nuser=admin\npassword=secret\nmsg_mem=" + msgMem
				+ "\nmax_msg_memory=" + maxMsgMemory + "\n" + factories).getBytes("UTF-8"));
		Thread server = new Thread(() -> {
			try {
				EmsServer.main(new String[] { settings.getPath() });
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		// The accept loop never ends, so a daemon thread keeps it from holding the JVM open after
		// the tests.
		server.setDaemon(true);
		server.start();
		// Polls until the server accepts: 51 tries 100 ms apart, about 5 seconds, then the last
		// ConnectException propagates.
		for (int tries = 0;; tries++) {
			try {
				new Socket("localhost", port).close();
				return port;
			} catch (ConnectException e) {
				if (tries == 50)
					throw e;
				Thread.sleep(100);
			}
		}
	}
}
