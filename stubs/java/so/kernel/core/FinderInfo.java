// Stand-in for the client kernel: records a search window's model as the finder builds it, for the host to read.
package so.kernel.core;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import so.i18n.IntlObj;

public class FinderInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A field's path, read with dots: ds("IDE").ds("REG").de("NBR") is IDE.REG.NBR.
	 */
	public static class Path implements Serializable {
		private static final long serialVersionUID = 1L;

		private final String dotted;

		Path(String dotted) {
			this.dotted = dotted;
		}

		public Path ds(String name) {
			return new Path(dotted + "." + name);
		}

		public Path de(String name) {
			return ds(name);
		}

		@Override
		public String toString() {
			return dotted;
		}
	}

	/**
	 * A criterion, or a column (type null), with the arguments given after its label or type.
	 */
	public static class Fld implements Serializable {
		private static final long serialVersionUID = 1L;

		public final String path, label, type;
		public final Object[] args;
		private final FindItemStructure fis = new FindItemStructure();

		Fld(Path path, Object label, String type, Object[] args) {
			this.path = path.toString();
			this.label = label.toString();
			this.type = type;
			this.args = args;
		}

		public FindItemStructure getFindItemStructure() {
			return fis;
		}
	}

	private int[] defaultSize, defaultCriteriaSize;
	private boolean statusSearching;
	private final List<Fld> searchFlds = new ArrayList<>(), viewFlds = new ArrayList<>();
	private List<String> defaultSort;
	private int defaultSortArg;
	private final Map<String, Color[]> resultColors = new LinkedHashMap<>(), selectedColors = new LinkedHashMap<>();
	private final Map<String, Object> skin = new LinkedHashMap<>();

	public FinderInfo() {
		define_FinderModel();
	}

	protected void define_FinderModel() {
	}

	public Path ds(String name) {
		return new Path(name);
	}

	public void addFinder_SearchFld(Path path, IntlObj label, String type, Object... args) {
		searchFlds.add(new Fld(path, label, type, args));
	}

	public void addFinder_SearchFld(Path path, IntlObj label, String type, int arg, int[] allowed) {
		addFinder_SearchFld(path, label, type, arg);
		searchFlds.get(searchFlds.size() - 1).getFindItemStructure().setAllowed(allowed);
	}

	/**
	 * The criterion added under this dotted path, or null.
	 */
	public Fld getSearchFldInfo(String path) {
		for (Fld f : searchFlds) {
			if (f.path.equals(path)) {
				return f;
			}
		}
		return null;
	}

	public void addFinder_ViewFld(Path path, Object label, Object... args) {
		viewFlds.add(new Fld(path, label, null, args));
	}

	public List<String> getList(Path... paths) {
		List<String> list = new ArrayList<>();
		for (Path p : paths) {
			list.add(p.toString());
		}
		return list;
	}

	public void setDefaultSort(List<String> sort, int arg) {
		defaultSort = sort;
		defaultSortArg = arg;
	}

	public void setDefaultSize(int width, int height) {
		defaultSize = new int[] {width, height};
	}

	public void setDefaultCriteriaSize(int width, int height) {
		defaultCriteriaSize = new int[] {width, height};
	}

	public void setStatusSearching(boolean on) {
		statusSearching = on;
	}

	public void finderResultSetColor(String status, Color background, Color foreground) {
		resultColors.put(status, new Color[] {background, foreground});
	}

	public void finderResultSelectedSetColor(String status, Color background, Color foreground) {
		selectedColors.put(status, new Color[] {background, foreground});
	}

	public void setResultBackground(Color c) {
		skin.put("ResultBackground", c);
	}

	public void setResultGridColor(Color c) {
		skin.put("ResultGridColor", c);
	}

	public void setShowGrid(boolean on) {
		skin.put("ShowGrid", on);
	}

	public void setShowHorizontalLines(boolean on) {
		skin.put("ShowHorizontalLines", on);
	}

	public void setShowVerticalLines(boolean on) {
		skin.put("ShowVerticalLines", on);
	}

	public void setRowMargin(int margin) {
		skin.put("RowMargin", margin);
	}

	public int[] getDefaultSize() {
		return defaultSize;
	}

	public int[] getDefaultCriteriaSize() {
		return defaultCriteriaSize;
	}

	public boolean isStatusSearching() {
		return statusSearching;
	}

	public List<Fld> getSearchFlds() {
		return searchFlds;
	}

	public List<Fld> getViewFlds() {
		return viewFlds;
	}

	public List<String> getDefaultSort() {
		return defaultSort;
	}

	public int getDefaultSortArg() {
		return defaultSortArg;
	}

	/**
	 * Background and foreground by status, of selected rows or not; a status never set has none.
	 */
	public Map<String, Color[]> getResultColors(boolean selected) {
		return selected ? selectedColors : resultColors;
	}

	/**
	 * The result table's other settings, by the name of their setter.
	 */
	public Map<String, Object> getSkin() {
		return skin;
	}
}
