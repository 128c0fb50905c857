/*
 * Builds the fixed tree asysad, IDE, REG, DAT at construction. DAT starts empty and has no rule of
 * its own, so any date is accepted there.
 */
package un.broker.asysad;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.Document;

/**
 * The declaration; holds only what its rules read, the registration date IDE.REG.DAT.
 */
public class D_asysad extends Document {
	private static final long serialVersionUID = 1L;

	public D_asysad() {
		super("asysad");
		DataSet ide = new DataSet("IDE");
		DataSet reg = new DataSet("REG");
		add(ide);
		ide.add(reg);
		reg.add(new DataField("DAT"));
	}
}
