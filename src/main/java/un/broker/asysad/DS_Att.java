/*
 * Builds the ATT subset with four fields, then attaches the date rule to DAT, then runs
 * R_AddHTRules once. The rules come last because they refer to fields that must already exist.
 */
package un.broker.asysad;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;

/**
 * Attached document: its code COD, looked up into NAM and AUT once the subset has a parent, and
 * its date DAT, checked against the declaration's date.
 */
public class DS_Att extends DataSet {
	private static final long serialVersionUID = 1L;

	public DS_Att() {
		super("ATT");
		add(new DataField("COD"));
		add(new DataField("NAM"));
		add(new DataField("AUT"));
		add(new DataField("DAT"));
		// Every ATT subset gets the same rule object, taken from sharedInstance.
		de("DAT").addRule(R_AttDocDat.sharedInstance(), KernelEventConstants.DATA_VERIFY);
		// Runs once, at construction, with an event that carries no field.
		new R_AddHTRules().execute(new KernelEvent(this, null));
	}
}
