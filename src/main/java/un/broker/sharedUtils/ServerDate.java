/*
 * A Date that is set from this machine's clock when initServerDate is called. Until that call it
 * holds the time it was constructed, as any new Date does.
 */
package un.broker.sharedUtils;

import java.util.Date;

import so.kernel.core.Document;
import so.kernel.core.KernelEvent;

/**
 * The date of the server that serves a document.
 */
public class ServerDate extends Date {
	private static final long serialVersionUID = 1L;

	/**
	 * Sets this date to the server's current time; the server is this machine, so its clock.
	 */
	public void initServerDate(Document doc, KernelEvent e) {
		setTime(System.currentTimeMillis());
	}
}
