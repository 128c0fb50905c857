// Stand-in for the client kernel: looks a field's code up in one of the server's reference tables (stubs/tables).
package so.kernel.core.rules;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import so.kernel.core.Data;
import so.kernel.core.DataField;
import so.kernel.core.Document;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

public class KR_HTConnector extends Rule {
	private static final long serialVersionUID = 1L;

	private final String table, keyColumn;
	private final Data[] targets;
	private final String[] targetColumns;
	private final List<String[]> rows;

	/**
	 * The tables are read from the classpath, so the document is not needed; the callers do not
	 * show what the int means, so it does nothing here.
	 */
	public KR_HTConnector(Document doc, String table, int arg, String keyColumn, Data[] targets, String[] targetColumns) {
		this.table = table;
		this.keyColumn = keyColumn;
		this.targets = targets;
		this.targetColumns = targetColumns;
		rows = read(table);
	}

	/**
	 * Sets each target from the column at its index in the row of the field's code; a code the
	 * table lacks sets an error and leaves the targets; an empty code does nothing.
	 */
	public void apply(KernelEvent e) {
		DataField field = e.getDataField();
		Object code = field.getContent();
		if (code == null || code.toString().isEmpty()) {
			return;
		}
		List<String> columns = Arrays.asList(rows.get(0));
		int key = columns.indexOf(keyColumn);
		for (String[] row : rows.subList(1, rows.size())) {
			if (row[key].equals(code.toString())) {
				for (int i = 0; i < targets.length; i++) {
					((DataField)targets[i]).setContent(row[columns.indexOf(targetColumns[i])]);
				}
				return;
			}
		}
		setError(field, "Unknown code " + code + " in " + table, KernelEventConstants.DATA_VERIFY);
	}

	private static List<String[]> read(String table) {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				KR_HTConnector.class.getResourceAsStream("/" + table + ".csv"), StandardCharsets.UTF_8))) {
			return in.lines().map(l -> l.split(",", -1)).collect(Collectors.toList());
		} catch (IOException ex) {
			throw new UncheckedIOException(ex);
		}
	}
}
