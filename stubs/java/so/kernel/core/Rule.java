// Stand-in for the client kernel: a rule checking or filling a field.
package so.kernel.core;

import java.io.Serializable;

public abstract class Rule implements RuleInterface, Serializable {
	private static final long serialVersionUID = 1L;

	public void execute(KernelEvent e) {
		apply(e);
	}

	public abstract void apply(KernelEvent e);

	protected void setError(DataField field, String message, int event) {
		field.setError(message);
	}
}
