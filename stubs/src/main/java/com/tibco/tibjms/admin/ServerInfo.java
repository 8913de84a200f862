package com.tibco.tibjms.admin;

/**
 * Stand-in for the messaging server's admin API: the memory figures, in bytes, that the stand-in
 * server reports on one line as "MSGMEM MAXMSGMEMORY".
 */
public class ServerInfo {

	private final long msgMem;

	private final long maxMsgMemory;

	ServerInfo(String line) {
		String[] figures = line.split(" ");
		msgMem = Long.parseLong(figures[0]);
		maxMsgMemory = Long.parseLong(figures[1]);
	}

	public long getMsgMem() {
		return msgMem;
	}

	public long getMaxMsgMemory() {
		return maxMsgMemory;
	}
}
