import de.zenvevik.esb.base.GUIDSingleton;
import de.zenvevik.esb.ems.EMSServerException;
import de.zenvevik.esb.ems.EMSServerInfo;

/**
 * Does the integration engine's part, as a Java code step of its processes would: prints a new
 * GUID, then the message memory of the server behind each connection factory named.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		System.out.println(GUIDSingleton.getInstance().generateGUID());
		for (String name : args) {
			try {
				System.out.println(name + ": " + new EMSServerInfo().getMemoryDetails(name));
			} catch (EMSServerException e) {
				System.out.println(name + ": " + e.getErrorCode() + " " + e.getMessage());
			}
		}
	}
}
