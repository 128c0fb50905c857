// Stand-in for the client kernel: how one search criterion starts out in the search window.
package so.kernel.core;

import java.io.Serializable;

public class FindItemStructure implements Serializable {
	private static final long serialVersionUID = 1L;

	private Object firstValue;
	private boolean hidden;
	private int[] allowed;

	public Object getFirstValue() {
		return firstValue;
	}

	public void setFirstValue(Object firstValue) {
		this.firstValue = firstValue;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public int[] getAllowed() {
		return allowed;
	}

	public void setAllowed(int[] allowed) {
		this.allowed = allowed;
	}
}
