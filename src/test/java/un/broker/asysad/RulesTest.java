/*
 * Checks the field rules carried by the declaration's subsets: the code lookup into name and
 * authority, and the attached document date checked against the registration date or, when there
 * is none, the current time. JUnit creates a new instance for each test method, so each test
 * starts with an empty declaration.
 */
package un.broker.asysad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

import so.kernel.core.DataSet;

public class RulesTest {

	/**
	 * 24 × 60 × 60 = 86,400 int, then × 1000L gives 86,400,000 milliseconds as a long.
	 */
	private static final long DAY = 24 * 60 * 60 * 1000L;

	private final D_asysad doc = new D_asysad();

	/** Adds an attached document to the declaration as the host does: COD, then DAT. */
	private DS_Att att(String code, Date date) {
		DS_Att att = new DS_Att();
		// The subset is added before its fields are set so the rules can reach the declaration.
		doc.add(att);
		att.de("COD").setContent(code);
		att.de("DAT").setContent(date);
		return att;
	}

	private static Date day(String text) throws ParseException {
		// Parses to midnight in the default time zone, with the formatter's default leniency.
		return new SimpleDateFormat("dd/MM/yyyy").parse(text);
	}

	@Test
	public void attachedDocumentCodeFillsNameAndAuthorityOrErrs() {
		DataSet known = att("N380", null);
		assertEquals("Commercial invoice", known.de("NAM").getContent());
		assertEquals("Seller", known.de("AUT").getContent());
		// X999 is not in the table, so COD gets an error and NAM and AUT stay null.
		DataSet unknown = att("X999", null);
		assertNotNull(unknown.de("COD").getError());
		assertNull(unknown.de("NAM").getContent());
		assertNull(unknown.de("AUT").getContent());
	}

	@Test
	public void supplementaryUnitCodeFillsName() {
		DS_Sup sup = new DS_Sup();
		doc.add(sup);
		sup.de("COD").setContent("KGM");
		assertEquals("Kilogram", sup.de("NAM").getContent());
	}

	@Test
	public void attachedDocumentDateMayNotFollowRegistration() throws ParseException {
		doc.ds("IDE").ds("REG").de("DAT").setContent(day("10/03/2026"));
		// A date one day after registration fails, the same day passes, and an empty date passes.
		assertEquals("Invalid date", att("N380", day("11/03/2026")).de("DAT").getError());
		assertNull(att("N380", day("10/03/2026")).de("DAT").getError());
		assertNull(att("N380", null).de("DAT").getError());
	}

	@Test
	public void withoutRegistrationAttachedDocumentDateMayNotFollowServerDate() {
		long now = System.currentTimeMillis();
		// Using a full day on either side of now keeps the result from depending on the
		// milliseconds that pass during the test.
		assertEquals("Invalid date", att("N380", new Date(now + DAY)).de("DAT").getError());
		assertNull(att("N380", new Date(now - DAY)).de("DAT").getError());
		// This subset is never added, so it has no declaration, and even a future date sets no
		// error.
		DS_Att loose = new DS_Att();
		loose.de("DAT").setContent(new Date(now + DAY));
		assertNull(loose.de("DAT").getError());
	}
}
