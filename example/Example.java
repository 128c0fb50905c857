/*
 * Reads commands from standard input, one per line, and either prints the search window model of a
 * named finder or sets fields on a single D_asysad declaration and prints them with any error
 * their rules set. The declaration is created once and kept for the whole run, so a date set by
 * reg is the one that later att lines are checked against. Each att or sup line adds a new subset
 * to that declaration. All dates go through one strict formatter, and "-" stands for no date.
 */
import java.awt.Color;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import so.kernel.core.DataField;
import so.kernel.core.DataSet;
import so.kernel.core.FindItemStructure;
import so.kernel.core.FinderInfo;
import un.broker.asysad.DS_Att;
import un.broker.asysad.DS_Sup;
import un.broker.asysad.D_asysad;
import un.broker.asysad.F_Selected;
import un.broker.asysad.F_Stored;
import un.broker.asysad.F_asysad;
import un.broker.asysad.F_asysad_ByNumber;

/**
 * Does the host's part: builds the real finders and one declaration, and drives them from
 * commands on standard input, one a line.
 */
public class Example {

	/**
	 * Used both to parse input and to print dates. main turns leniency off before first use, so
	 * 31/02/2026 raises a ParseException instead of rolling over to 03/03/2026.
	 */
	private static final SimpleDateFormat DAY = new SimpleDateFormat("dd/MM/yyyy");

	public static void main(String[] args) throws IOException {
		DAY.setLenient(false);
		D_asysad doc = new D_asysad();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// The loop ends only when readLine gives null at end of input.
		for (String line; (line = in.readLine()) != null;) {
			// Trimming first keeps leading blanks from producing an empty first word. A blank line
			// still splits to a single empty string, which the next test skips.
			String[] w = line.trim().split("\\s+");
			try {
				if (w[0].isEmpty()) {
					continue;
				} else if (w[0].equals("finder") && w.length == 2) {
					finder(w[1]);
				} else if (w[0].equals("reg") && w.length == 2) {
					// This is the path that D_asysad builds in its constructor.
					DataField reg = doc.ds("IDE").ds("REG").de("DAT");
					// "-" sets null and clears the date. Later att lines then have no registration
					// date to compare against.
					reg.setContent(date(w[1]));
					print(reg);
				} else if (w[0].equals("att") && w.length == 3) {
					// The date is parsed before the subset is created, so a bad date leaves the
					// declaration unchanged.
					Date dat = date(w[2]);
					DS_Att att = new DS_Att();
					// The subset must be added before COD and DAT are set, because the code lookup
					// and the date check need the subset to have a parent.
					doc.add(att);
					att.de("COD").setContent(w[1]);
					att.de("DAT").setContent(dat);
					// NAM and AUT show what the COD lookup filled in. An unknown code leaves them
					// "-" and puts the error on the COD line.
					print(att, "COD", "NAM", "AUT", "DAT");
				} else if (w[0].equals("sup") && w.length == 2) {
					DS_Sup sup = new DS_Sup();
					doc.add(sup);
					sup.de("COD").setContent(w[1]);
					print(sup, "COD", "NAM");
				} else {
					// Shown for any unknown word and for a known word with the wrong number of
					// arguments.
					System.out.println("commands: finder NAME | reg DD/MM/YYYY|- | att CODE DD/MM/YYYY|- | sup CODE");
				}
			} catch (ParseException ex) {
				// Only a bad date is caught here; the loop then goes on to the next line.
				System.out.println(ex.getMessage() + ", expected DD/MM/YYYY or -");
			}
		}
	}

	private static Date date(String text) throws ParseException {
		// "-" maps to null, which empties the field.
		return text.equals("-") ? null : DAY.parse(text);
	}

	private static void print(DataSet set, String... fields) {
		for (String name : fields) {
			print(set.de(name));
		}
	}

	private static void print(DataField f) {
		Object c = f.getContent();
		// Dates are printed in the same form they are typed, and null as "-", so the output can be
		// typed back in.
		String text = c instanceof Date ? DAY.format(c) : c == null ? "-" : c.toString();
		// The error part appears only when the rules run by the last setContent call set one.
		System.out.println(f.getName() + " " + text + (f.getError() == null ? "" : "  error: " + f.getError()));
	}

	private static void finder(String name) {
		FinderInfo f;
		switch (name) {
		// F_asysad is read from its static field; the other three are built fresh on each command.
		case "F_asysad": f = F_asysad.finder; break;
		case "F_Selected": f = new F_Selected(); break;
		case "F_Stored": f = new F_Stored(); break;
		case "F_asysad_ByNumber": f = new F_asysad_ByNumber(); break;
		default:
			System.out.println("unknown finder " + name + ": F_asysad, F_Selected, F_Stored or F_asysad_ByNumber");
			return;
		}
		// Each size is printed as element 0 x element 1, that is, width by height.
		System.out.println("size " + f.getDefaultSize()[0] + "x" + f.getDefaultSize()[1]
				+ ", criteria " + f.getDefaultCriteriaSize()[0] + "x" + f.getDefaultCriteriaSize()[1]
				+ ", status searching " + f.isStatusSearching());
		for (FinderInfo.Fld c : f.getSearchFlds()) {
			FindItemStructure fis = c.getFindItemStructure();
			// The first value is quoted only when it is a String, so the text "null" prints as
			// "null" and a real null prints bare as null.
			System.out.println("criterion " + c.path + " \"" + c.label + "\" " + c.type + " " + Arrays.deepToString(c.args)
					+ (fis.getAllowed() == null ? "" : " allowed " + Arrays.toString(fis.getAllowed()))
					+ " first " + (fis.getFirstValue() instanceof String ? "\"" + fis.getFirstValue() + "\"" : fis.getFirstValue())
					+ " hidden " + fis.isHidden());
		}
		for (FinderInfo.Fld c : f.getViewFlds()) {
			System.out.println("column " + c.path + " \"" + c.label + "\" " + Arrays.deepToString(c.args));
		}
		System.out.println("sort " + f.getDefaultSort() + " " + f.getDefaultSortArg());
		// Statuses are taken from the normal colours only. A status with only selected colours is
		// never listed, and a listed status without selected colours prints "none" for them.
		for (String status : f.getResultColors(false).keySet()) {
			System.out.println("status " + status + ": " + colours(f.getResultColors(false).get(status))
					+ ", selected " + colours(f.getResultColors(true).get(status)));
		}
	}

	private static String colours(Color[] c) {
		// Element 0 is printed before "on", element 1 after. For the normal Paid colours the line
		// reads 197,207,226 on 0,0,0.
		return c == null ? "none" : rgb(c[0]) + " on " + rgb(c[1]);
	}

	private static String rgb(Color c) {
		// Only red, green and blue are printed; alpha is left out.
		return c.getRed() + "," + c.getGreen() + "," + c.getBlue();
	}
}
