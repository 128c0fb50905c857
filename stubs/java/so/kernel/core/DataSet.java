// Stand-in for the client kernel: a node holding data sets and fields.
package so.kernel.core;

import java.util.ArrayList;
import java.util.List;

public class DataSet extends Data {
	private static final long serialVersionUID = 1L;

	private final List<Data> children = new ArrayList<>();

	public DataSet(String name) {
		super(name);
	}

	public void add(Data child) {
		children.add(child);
		child.setParent(this);
	}

	public DataSet ds(String name) {
		return (DataSet)child(name);
	}

	public DataField de(String name) {
		return (DataField)child(name);
	}

	private Data child(String name) {
		for (Data d : children) {
			if (d.getName().equals(name)) {
				return d;
			}
		}
		return null;
	}
}
