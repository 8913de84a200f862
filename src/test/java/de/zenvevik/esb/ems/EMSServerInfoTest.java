/*
 * Drives EMSServerInfo and TibAdminConnectionFactory in test mode against local servers whose
 * first one lists factories pointing at a second; each failure must surface as EMSServerException
 * with ErrorCode.GET_MEMORY_DETAILS and the expected message.
 */
package de.zenvevik.esb.ems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.tibco.tibjms.admin.TibjmsAdmin;

import de.zenvevik.esb.ems.connection.TibAdminConnectionFactory;

public class EMSServerInfoTest {

	@Test
	public void reportsTheMemoryOfTheServerBehindTheFactory() throws Exception {
		int second = StandinServers.start(300, 4000, "");
		int first = StandinServers.start(100, 2000, "factory.1=tcp://localhost:" + second + " QueueCF OrderCF\n");
		// Test mode supplies the login and the JNDI URL of the first server.
		TibAdminConnectionFactory.setTestMode("admin", "secret", "tibjmsnaming://localhost:" + first);

		// The lowercase name is expected to find the OrderCF entry; 300 and 4000 are the second
		// server's figures.
		assertEquals("MsgMem=300, MaxMsgMemory=4000", new EMSServerInfo().getMemoryDetails("ordercf").toString());

		// QueueCF, the other name on that line, reaches the same server; the caller closes it.
		TibjmsAdmin admin = TibAdminConnectionFactory.createConnection("QueueCF");
		assertEquals(4000, admin.getInfo().getMaxMsgMemory());
		admin.close();
	}

	@Test
	public void failuresEndInTheMemoryErrorCode() throws Exception {
		int closed = StandinServers.freePort();
		// The port was freed after probing, so connecting to DownCF's URL is refused.
		int server = StandinServers.start(1, 2, "factory.1=tcp://localhost:" + closed + " DownCF\n");
		String url = "tibjmsnaming://localhost:" + server;

		TibAdminConnectionFactory.setTestMode("admin", "secret", url);
		assertFailure("NoSuchCF", "For ConnectionFactory 'NoSuchCF' no entry could be found.");
		assertFailure("DownCF", "Connection refused");
		// With the wrong password the server at url refuses the login, named in tcp form.
		TibAdminConnectionFactory.setTestMode("admin", "wrong", url);
		assertFailure("DownCF", "Login of user 'admin' refused by tcp://localhost:" + server);
	}

	private static void assertFailure(String factory, String message) {
		try {
			new EMSServerInfo().getMemoryDetails(factory);
			fail("no EMSServerException for " + factory);
		} catch (EMSServerException e) {
			assertEquals(ErrorCode.GET_MEMORY_DETAILS, e.getErrorCode());
			assertEquals(message, e.getMessage());
		}
	}
}
