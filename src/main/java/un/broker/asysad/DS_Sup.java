/*
 * Builds the SUP subset with fields COD and NAM, then runs R_AddSupHTRules once, after both fields
 * exist, with an event that carries no field.
 */
package un.broker.asysad;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;

/**
 * Supplementary unit: its code COD, looked up into NAM once the subset has a parent.
 */
public class DS_Sup extends DataSet {
	private static final long serialVersionUID = 1L;

	public DS_Sup() {
		super("SUP");
		add(new DataField("COD"));
		add(new DataField("NAM"));
		new R_AddSupHTRules().execute(new KernelEvent(this, null));
	}
}
