// Stand-in for the client kernel: the data set at the top of a tree.
package so.kernel.core;

public class Document extends DataSet {
	private static final long serialVersionUID = 1L;

	public Document(String name) {
		super(name);
	}

	@Override
	public Document getDocument() {
		return this;
	}
}
