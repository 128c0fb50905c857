/*
 * Builds the finder model for declaration searches: the search criteria, the result columns, a
 * default sort and row colours keyed by status string. F_Selected, F_Stored and F_asysad_ByNumber
 * override define_FinderModel. They reuse the helpers here for the clearance office and year
 * criteria, the unlabelled view fields and the colour skin. Each helper that adjusts a criterion
 * first adds it, then looks it up by its dotted path and changes its FindItemStructure.
 */
package un.broker.asysad;

import java.awt.Color;
import java.util.Calendar;

import so.i18n.IntlObj;
import so.kernel.core.FindItemStructure;
import so.kernel.core.FinderInfo;

public class F_asysad extends FinderInfo {
	private static final long serialVersionUID = 1L;

	/**
	 * A single instance of the base model, created once when the class loads and shared by every
	 * user of F_asysad.finder.
	 */
	public final static F_asysad	finder	= new F_asysad();
	
	/*
	 * Finder model for "Search" window
	 */
	protected void define_FinderModel() {
		// This is the full model. Its criteria cover registration, assessment and receipt
		// identifiers, barcode, warehouse, amounts, parties and colour. The year defaults to the
		// current year through addYerSearchFldInternal.
		setDefaultSize(750, 400);
		setDefaultCriteriaSize(500, 400);

		setStatusSearching(true);

		addCuoSearchFld();
		addFinder_SearchFld(ds("IDE").ds("REG").de("SER"), lng("Reg. Ser."), "so.kernel.core.types.Char", -1); // Char (str)
		addFinder_SearchFld(ds("IDE").ds("REG").de("NBR"), lng("Reg. Nber"), "so.kernel.core.types.Integer"); // Num (Num)
		addFinder_SearchFld(ds("IDE").ds("REG").de("DAT"), lng("Reg. Date"), "so.kernel.core.types.Date", "Date");
		addFinder_SearchFld(ds("IDE").ds("AST").de("SER"), lng("Ast. Ser."), "so.kernel.core.types.Char", -1); // Char (str)
		addFinder_SearchFld(ds("IDE").ds("AST").de("NBR"), lng("Ast. Nber"), "so.kernel.core.types.Integer"); // Num (Num)
		addFinder_SearchFld(ds("IDE").ds("AST").de("DAT"), lng("Ast. Date"), "so.kernel.core.types.Date", "Date");
		addFinder_SearchFld(ds("IDE").de("BAR"), lng("Barcode"), "so.kernel.core.types.String", -1, new int[] {-1, 3});
		addFinder_SearchFld(ds("IDE").ds("RCP").de("SER"), lng("Rcp. Serial"), "so.kernel.core.types.Char", -1); 
		addFinder_SearchFld(ds("IDE").ds("RCP").de("NBR"), lng("Rcp. Nber"), "so.kernel.core.types.Integer");
		// Receipt dates use the explicit pattern dd/MM/yyyy, while registration and assessment
		// dates pass "Date". The receipt view column below uses the same pattern.
		addFinder_SearchFld(ds("IDE").ds("RCP").de("DAT"), lng("Rcp. Date"), "so.kernel.core.types.Date", "dd/MM/yyyy");
		
		addFinder_SearchFld(ds("PTY").ds("NBR").de("ITM"), lng("Qty Items"), "so.kernel.core.types.Integer");
		addFinder_SearchFld(ds("WHS").de("COD"), lng("Warehouse Code"), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("FIN").ds("AMT").de("TBP"), lng("Amount to be paid"), "so.kernel.core.types.Double");
		addFinder_SearchFld(ds("DEC").de("COD"), lng("Declarant"), "so.kernel.core.types.String");
		addYerSearchFldInternal();
		addFinder_SearchFld(ds("DEC").ds("REF").de("NBR"), lng("Ref. Nber"), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("IDE").ds("TYP").de("SAD"), lng("Type"), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("IDE").ds("TYP").de("PRC"), lng("Gen. proc."), "so.kernel.core.types.String");
		
		addFinder_SearchFld(ds("CMP").ds("EXP").de("COD"), lng("Exporter"), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("CMP").ds("CON").de("COD"), lng("Consignee"), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("FIN").ds("AMT").de("DTY"), lng("Total taxes"), "so.kernel.core.types.Double");
		addFinder_SearchFld(ds("PTY").ds("COL").de("DSC"), lng("Colour"), "so.kernel.core.types.String", -1);
		// Added with an empty label and hidden right after, so IDE.PST.NBR exists as a criterion
		// without a visible entry. The lookup below must use this exact path.
		addFinder_SearchFld(ds("IDE").ds("PST").de("NBR"), lng(""), "so.kernel.core.types.String", -1);
		FindItemStructure fis=getSearchFldInfo("IDE.PST.NBR").getFindItemStructure();
		fis.setHidden(true);
		
		// Affichage
		addFinder_ViewFld(ds("DEC").ds("REF").de("YER"), lng("Year"));
		addFinder_ViewFld(ds("IDE").ds("CUO").de("COD"), lng("Office"));
		addFinder_ViewFld(ds("DEC").de("COD"), lng("Declarant"));
		addFinder_ViewFld(ds("DEC").ds("REF").de("NBR"), lng("Ref. Nber"));
		addFinder_ViewFld(ds("IDE").ds("REG").de("SER"), lng("Reg. Ser.")); // Char
		addFinder_ViewFld(ds("IDE").ds("REG").de("NBR"), lng("Reg. Nber")); // Num
		addFinder_ViewFld(ds("IDE").ds("REG").de("DAT"), lng("Reg. Date"), "Date", 20);
		addFinder_ViewFld(ds("IDE").ds("TYP").de("SAD"), lng("Type"));
		addFinder_ViewFld(ds("IDE").ds("TYP").de("PRC"), lng("Gen. Proc."));
		addFinder_ViewFld(ds("PTY").ds("NBR").de("ITM"), lng("Qty Itms"));
		addFinder_ViewFld(ds("CMP").ds("EXP").de("COD"), lng("Exporter"));
		addFinder_ViewFld(ds("CMP").ds("CON").de("COD"), lng("Consignee"));
		addFinder_ViewFld(ds("FIN").ds("AMT").de("DTY"), lng("Total taxes"));
		addFinder_ViewFld(ds("IDE").ds("RCP").de("SER"), lng("Rcp. Serial"));
		addFinder_ViewFld(ds("IDE").ds("RCP").de("NBR"), lng("Reciept #"));
		addFinder_ViewFld(ds("IDE").ds("RCP").de("DAT"), lng("Rcp. Date"), "dd/MM/yyyy");
		addFinder_ViewFld(ds("WHS").de("COD"), lng("Warehouse Account"));
		
		addFinder_ViewFld(ds("IDE").ds("AST").de("SER"), lng("Ast. Ser"));
		addFinder_ViewFld(ds("IDE").ds("AST").de("NBR"), lng("Ast. #"));
		addFinder_ViewFld(ds("IDE").ds("AST").de("DAT"), lng("Ast. Date"), "Date");
		addFinder_ViewFld(ds("PTY").ds("COL").de("DSC"), lng("Colour"));
		
		// Default order is clearance office code, then registration number, the same order that
		// F_Selected and F_asysad_ByNumber use.
		setDefaultSort(getList(ds("IDE").ds("CUO").de("COD"), ds("IDE").ds("REG").de("NBR")), 2);

		// Unlike the subclasses, the base model does not call addInvisibleViewableFields, so it
		// adds no view field for TPT.T1, PTY.COL.IND or PTY.NBR.LDL.
		defineVisualSkin();
	}

	/**
	 * Adds TPT.T1, PTY.COL.IND and PTY.NBR.LDL as view fields with an empty label and zero for
	 * each of the three numeric arguments. It is package-private, and each subclass calls it just
	 * before defineVisualSkin.
	 */
	void addInvisibleViewableFields()
	{
		addFinder_ViewFld(ds("TPT").de("T1"), "", 0,0,0);
		
		addFinder_ViewFld(ds("PTY").ds("COL").de("IND"), "", 0,0,0);
		
		addFinder_ViewFld(ds("PTY").ds("NBR").de("LDL"), "", 0,0,0);
	}
	
	/**
	 * Colours result rows by status. Each of the eight status strings gets its own light
	 * background with black text, and all share one dark background with yellow text when
	 * selected. The strings must match the status values exactly, so a new status needs both a
	 * normal entry and a selected entry.
	 */
	protected void defineVisualSkin() {

		Color	prelodgedColor	=	new Color(205, 212, 226);
		Color	archivedColor		=	new Color(176, 194, 225);
		Color	storedColor		=	new Color(237, 237, 237);
		Color	registeredColor		=	new Color(222, 226, 232);
		Color	assessedColor		=	new Color(210, 218, 232);		
		Color	paidColor		=	new Color(197, 207, 226);
		Color	exitedColor		=	new Color(186, 200, 226);
		Color	cancelledColor		=	new Color(159, 178, 215);
		Color 	selectedColor         = new Color(57, 74, 105);
		
		finderResultSetColor("Paid",paidColor, Color.black);
		finderResultSetColor("Stored",storedColor, Color.black);
		finderResultSetColor("Pre-lodged",prelodgedColor, Color.black);
		finderResultSetColor("Registered",registeredColor, Color.black);
		finderResultSetColor("Assessed",assessedColor, Color.black);	
		finderResultSetColor("Cancelled",cancelledColor, Color.black);
		finderResultSetColor("Archived",archivedColor, Color.black);
		finderResultSetColor("Exited",exitedColor, Color.black);
		
		finderResultSelectedSetColor("Paid", selectedColor, Color.yellow);
		finderResultSelectedSetColor("Stored", selectedColor, Color.yellow);
		finderResultSelectedSetColor("Pre-lodged", selectedColor, Color.yellow);
		finderResultSelectedSetColor("Registered", selectedColor, Color.yellow);
		finderResultSelectedSetColor("Assessed", selectedColor, Color.yellow);
		finderResultSelectedSetColor("Cancelled", selectedColor, Color.yellow);
		finderResultSelectedSetColor("Archived", selectedColor, Color.yellow);
		finderResultSelectedSetColor("Exited", selectedColor, Color.yellow);

		setResultBackground(Color.white);
		setResultGridColor(Color.white);
		setShowGrid(false);
		setShowHorizontalLines(false);
		setShowVerticalLines(true);
		setRowMargin(1);
	}

	/**
	 * Adds the clearance office criterion and then sets its allowed list. F_asysad_ByNumber
	 * overrides this with the same list and also hides the field, so the two lists must be kept in
	 * step.
	 */
	protected void addCuoSearchFld()
	{
		addFinder_SearchFld(ds("IDE").ds("CUO").de("COD"), lng("Clearance off."), "so.kernel.core.types.String", -1);

		FindItemStructure fis=getSearchFldInfo("IDE.CUO.COD").getFindItemStructure();
		fis.setAllowed(new int[]{-1,3,2,0,1});
	}
	
	/**
	 * Year criterion with 5 as its last argument and the current year as its first value.
	 * Calendar.getInstance reads the year in the JVM's default time zone. The base model and
	 * F_asysad_ByNumber use this variant.
	 */
	protected void addYerSearchFldInternal()
	{
		addFinder_SearchFld(ds("DEC").ds("REF").de("YER"), lng("Dec. reference year"), "so.kernel.core.types.Integer", 5);

		FindItemStructure fis=getSearchFldInfo("DEC.REF.YER").getFindItemStructure();

		Calendar rightNow = Calendar.getInstance();
	
		// Defaults the year criterion to the current year
		fis.setFirstValue(Integer.valueOf(rightNow.get(Calendar.YEAR)));
	}
	

	/**
	 * Year criterion with -1 as its last argument and no preset value, used by F_Selected and
	 * F_Stored. Both year variants add DEC.REF.YER, so a model calls only one of them.
	 */
	protected void addYerSearchFld()
	{
		addFinder_SearchFld(ds("DEC").ds("REF").de("YER"), lng("Dec. reference year"), "so.kernel.core.types.Integer", -1);
	}
	
	/**
	 * Wraps a label key with the un.asybrk name; each class in this package keeps its own private
	 * copy of this helper.
	 */
	private static IntlObj lng(String key) {
		return new IntlObj("un.asybrk", key);
	}
}
