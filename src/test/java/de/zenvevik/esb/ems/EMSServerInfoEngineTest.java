/*
 * Starts two local servers, sets the three tibco.clientVar connection properties with the URL on
 * the first, and asks for TopicCF's memory.
 */
package de.zenvevik.esb.ems;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The engine's path: no test mode, the connection settings come from the engine's properties. */
public class EMSServerInfoEngineTest {

	@Test
	public void readsTheConnectionFromTheEngineProperties() throws Exception {
		int second = StandinServers.start(700, 9000, "");
		// Started after the other so its TopicCF line can carry that server's port.
		int first = StandinServers.start(512, 1024, "factory.1=tcp://localhost:" + second + " TopicCF\n");
		System.setProperty("tibco.clientVar.Core/Connection/EMS/JNDIContextURL", "tibjmsnaming://localhost:" + first);
		System.setProperty("tibco.clientVar.Core/Connection/EMS/JNDIUserName", "admin");
		System.setProperty("tibco.clientVar.Core/Connection/EMS/JNDIPassword", "secret");

		// 700 and 9000 are the second server's figures, so the factory entry was followed.
		assertEquals("MsgMem=700, MaxMsgMemory=9000", new EMSServerInfo().getMemoryDetails("TopicCF").toString());
	}
}
