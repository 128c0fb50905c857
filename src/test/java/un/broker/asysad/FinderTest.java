/*
 * Checks the search window models the four finders build by reading them back through FinderInfo:
 * criteria by dotted path, columns in order, the default sort and the row colours per status.
 */
package un.broker.asysad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

import so.kernel.core.FindItemStructure;
import so.kernel.core.FinderInfo;

public class FinderTest {

	/**
	 * Boxed to Integer so that assertEquals compares it by equals with the Integer first value.
	 * The year comes from the default time zone's calendar, read once when the class loads.
	 */
	private static final Integer THIS_YEAR = Calendar.getInstance().get(Calendar.YEAR);

	private static FindItemStructure criterion(FinderInfo f, String path) {
		// If no criterion has this path, getSearchFldInfo gives null and the test fails with a
		// NullPointerException rather than an assertion.
		return f.getSearchFldInfo(path).getFindItemStructure();
	}

	private static List<String> columns(FinderInfo f) {
		return f.getViewFlds().stream().map(c -> c.path).collect(Collectors.toList());
	}

	@Test
	public void sharedFinderPresetsYearHidesPostAndLimitsOffice() {
		F_asysad f = F_asysad.finder;
		assertEquals(THIS_YEAR, criterion(f, "DEC.REF.YER").getFirstValue());
		assertTrue(criterion(f, "IDE.PST.NBR").isHidden());
		// Compared element by element, so the order of the allowed values counts as well as the
		// values themselves.
		assertArrayEquals(new int[] {-1, 3, 2, 0, 1}, criterion(f, "IDE.CUO.COD").getAllowed());
		assertFalse(columns(f).contains("TPT.T1"));
	}

	@Test
	public void selectedHidesColourPresetToNullStringAndPutsUnlabelledColumnsLast() {
		F_Selected f = new F_Selected();
		assertTrue(criterion(f, "PTY.COL.IND").isHidden());
		// The preset is the four-letter String "null", not a null reference. The next line checks
		// that DEC.REF.YER has no preset at all.
		assertEquals("null", criterion(f, "PTY.COL.IND").getFirstValue());
		assertNull(criterion(f, "DEC.REF.YER").getFirstValue());
		List<String> cols = columns(f);
		// Only the last three columns are checked, and they must appear in exactly this order.
		assertEquals(Arrays.asList("TPT.T1", "PTY.COL.IND", "PTY.NBR.LDL"), cols.subList(cols.size() - 3, cols.size()));
	}

	@Test
	public void storedSortsByOfficeThenReference() {
		assertEquals(Arrays.asList("IDE.CUO.COD", "DEC.REF.NBR"), new F_Stored().getDefaultSort());
	}

	@Test
	public void byNumberHidesOfficeWithoutStatusSearchingAndPresetsYear() {
		F_asysad_ByNumber f = new F_asysad_ByNumber();
		assertTrue(criterion(f, "IDE.CUO.COD").isHidden());
		assertFalse(f.isStatusSearching());
		assertEquals(THIS_YEAR, criterion(f, "DEC.REF.YER").getFirstValue());
	}

	@Test
	public void rowsAreColouredByListedStatusOnly() {
		Map<String, Color[]> normal = F_asysad.finder.getResultColors(false), selected = F_asysad.finder.getResultColors(true);
		assertArrayEquals(new Color[] {new Color(197, 207, 226), Color.black}, normal.get("Paid"));
		// Selected rows of the same status get different colours from normal rows.
		assertArrayEquals(new Color[] {new Color(57, 74, 105), Color.yellow}, selected.get("Paid"));
		// A status that was never coloured gives null from both maps, not a default pair.
		assertNull(normal.get("Rejected"));
		assertNull(selected.get("Rejected"));
	}
}
