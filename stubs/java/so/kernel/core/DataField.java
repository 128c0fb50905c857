// Stand-in for the client kernel: a field whose entered content its DATA_VERIFY rules check.
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;

public class DataField extends Data {
	private static final long serialVersionUID = 1L;

	private Object content;
	private String error;
	private final List<RuleInterface> verifyRules = new ArrayList<>();

	public DataField(String name) {
		super(name);
	}

	public Object getContent() {
		return content;
	}

	/**
	 * Clears the last check's error, then runs the DATA_VERIFY rules on the new content.
	 */
	public void setContent(Object content) {
		this.content = content;
		error = null;
		for (RuleInterface r : verifyRules) {
			r.execute(new KernelEvent(this, this));
		}
	}

	public void addRule(RuleInterface rule, int event) {
		if (event == KernelEventConstants.DATA_VERIFY) {
			verifyRules.add(rule);
		}
	}

	public String getError() {
		return error;
	}

	void setError(String error) {
		this.error = error;
	}
}
