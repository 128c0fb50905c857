// Stand-in for the client kernel: what a rule is run for.
package so.kernel.core;

import java.util.EventObject;

public class KernelEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private final transient DataField dataField;

	public KernelEvent(Object source, DataField dataField) {
		super(source);
		this.dataField = dataField;
	}

	public DataField getDataField() {
		return dataField;
	}
}
