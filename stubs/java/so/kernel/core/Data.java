// Stand-in for the client kernel: a named node of a document's tree.
package so.kernel.core;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.Serializable;

public abstract class Data implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String name;
	private Data parent;
	private final PropertyChangeSupport listeners = new PropertyChangeSupport(this);

	protected Data(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * The Document at the top of the tree, or null while there is none.
	 */
	public Document getDocument() {
		return parent == null ? null : parent.getDocument();
	}

	/**
	 * Fires "Parent", new value the parent, to this node's listeners.
	 */
	void setParent(Data parent) {
		Data old = this.parent;
		this.parent = parent;
		listeners.firePropertyChange("Parent", old, parent);
	}

	public void addPropertyChangeListener(PropertyChangeListener l) {
		listeners.addPropertyChangeListener(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		listeners.removePropertyChangeListener(l);
	}
}
