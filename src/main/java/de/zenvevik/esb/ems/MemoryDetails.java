/*
 * Holds two message-memory figures of an EMS server; the constructor sets them once, and the
 * getters and toString only read them.
 */
package de.zenvevik.esb.ems;

import java.io.Serializable;

/**
 * Holds the current and maximum message memory of an EMS server.
 */
public class MemoryDetails implements Serializable {

	private static final long serialVersionUID = 528291064307841681L;

	private long msgMem;

	private long maxMsgMemory;

	/**
	 * Both values are stored as given, with no range or ordering check.
	 */
	public MemoryDetails(long msgMem, long maxMsgMemory) {
		this.msgMem = msgMem;
		this.maxMsgMemory = maxMsgMemory;
	}

	public long getMsgMem() {
		return msgMem;
	}

	public long getMaxMsgMemory() {
		return maxMsgMemory;
	}

	/**
	 * For example, 100 and 500 give "MsgMem=100, MaxMsgMemory=500".
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("MsgMem=" + msgMem);
		buffer.append(", MaxMsgMemory=" + maxMsgMemory);
		return buffer.toString();
	}
}
