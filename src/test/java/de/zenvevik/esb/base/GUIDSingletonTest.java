/*
 * Checks that GUIDSingleton.getInstance returns one shared generator and that its IDs differ
 * between calls.
 */
package de.zenvevik.esb.base;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class GUIDSingletonTest {

	@Test
	public void handsOutOneGeneratorOfNewIds() throws Exception {
		GUIDGenerator generator = GUIDSingleton.getInstance();
		assertSame(generator, GUIDSingleton.getInstance());
		// Two IDs from back-to-back calls are expected to differ.
		assertNotEquals(generator.generateGUID(), generator.generateGUID());
	}
}
