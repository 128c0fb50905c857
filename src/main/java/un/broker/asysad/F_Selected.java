/*
 * Defines the search window for a finder over declarations on top of the shared F_asysad model. It
 * declares search criteria, then result columns, then a default sort, and finally adds the
 * unlabelled view fields and status colours from F_asysad. A colour criterion is preset and hidden
 * from the criteria panel. Any call that looks up a field by its dotted path must come after the
 * call that adds that field.
 */
package un.broker.asysad;

import so.i18n.IntlObj;
import so.kernel.core.FindItemStructure;

public class F_Selected extends F_asysad {
	
	@Override
	protected void define_FinderModel() {
		
		setDefaultSize(750, 400);
		setDefaultCriteriaSize(500, 400);

		setStatusSearching(true);

		addCuoSearchFld(); 
		addFinder_SearchFld(ds("IDE").ds("REG").de("SER"), lng("Reg. Serial"), "so.kernel.core.types.Char", -1);         // Char (str)
		addFinder_SearchFld(ds("IDE").ds("REG").de("NBR"), lng("Reg. Nber"), "so.kernel.core.types.Integer"); // Num (Num)
		addFinder_SearchFld(ds("IDE").ds("REG").de("DAT"), lng("Reg. Date"), "so.kernel.core.types.Date", "Date");
		addFinder_SearchFld(ds("DEC").de("COD"), lng("Declarant"), "so.kernel.core.types.String");
		// Uses the plain year criterion, so unlike the base model the year starts empty instead of
		// defaulting to the current year.
		addYerSearchFld();
		addFinder_SearchFld(ds("DEC").ds("REF").de("NBR"), lng("Dec. reference"), "so.kernel.core.types.Integer");
		addFinder_SearchFld(ds("IDE").ds("TYP").de("SAD"), lng("Type"), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("IDE").ds("TYP").de("PRC"), lng("General proc."), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("CMP").ds("EXP").de("COD"), lng("Exporter"), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("CMP").ds("CON").de("COD"), lng("Consignee"), "so.kernel.core.types.String");
		addFinder_SearchFld(ds("FIN").ds("AMT").de("DTY"), lng("Total duties & taxes"), "so.kernel.core.types.Integer");
		addFinder_SearchFld(ds("PTY").ds("COL").de("IND"), lng("Colour"), "so.kernel.core.types.Char", 5);
		
		// getSearchFldInfo finds the criterion by the same dotted path as the call above, so it
		// must follow that addFinder_SearchFld call. Settings made on the returned
		// FindItemStructure apply to that criterion.
		FindItemStructure fis=getSearchFldInfo("PTY.COL.IND").getFindItemStructure();
		// Presets the colour criterion to the string "null" and then hides it from the criteria
		// panel.
		fis.setFirstValue("null");
		fis.setHidden(true);
		
		addFinder_ViewFld(ds("DEC").ds("REF").de("YER"), lng("Year"));
		addFinder_ViewFld(ds("IDE").ds("CUO").de("COD"), lng("Clearance off."));
		addFinder_ViewFld(ds("DEC").de("COD"), lng("Declarant"));
		addFinder_ViewFld(ds("DEC").ds("REF").de("NBR"), lng("Ref. Nber"));
		addFinder_ViewFld(ds("IDE").ds("REG").de("SER"), lng("Reg. Serial")); // Char
		addFinder_ViewFld(ds("IDE").ds("REG").de("NBR"), lng("Reg. Nber")); // Num
		addFinder_ViewFld(ds("IDE").ds("REG").de("DAT"), lng("Reg. Date"), "Date", 20);
		addFinder_ViewFld(ds("IDE").ds("TYP").de("SAD"), lng("Type"));
		addFinder_ViewFld(ds("IDE").ds("TYP").de("PRC"), lng("Gen. Proc."));
		addFinder_ViewFld(ds("PTY").ds("NBR").de("ITM"), lng("Items"));
		addFinder_ViewFld(ds("CMP").ds("EXP").de("COD"), lng("Exporter"));
		addFinder_ViewFld(ds("CMP").ds("CON").de("COD"), lng("Consignee"));
		addFinder_ViewFld(ds("FIN").ds("AMT").de("DTY"), lng("Total duties & taxes"));
		addFinder_ViewFld(ds("IDE").ds("AST").de("SER"), lng("Ast. Serial"));
		addFinder_ViewFld(ds("IDE").ds("AST").de("NBR"), lng("Assessment #"));
		addFinder_ViewFld(ds("PTY").ds("COL").de("DSC"), lng("Colour"));

		// Default order is clearance office code, then registration number, as in the base model
		// and F_asysad_ByNumber.
		setDefaultSort(getList(ds("IDE").ds("CUO").de("COD"), ds("IDE").ds("REG").de("NBR")), 2);

		// Adds TPT.T1, PTY.COL.IND and PTY.NBR.LDL as unlabelled view fields before the skin is
		// defined, as the other subclasses do.
		addInvisibleViewableFields();
		defineVisualSkin();
	}
	
	/**
	 * Wraps the English label key with the un.asybrk name in an IntlObj.
	 */
	private static IntlObj lng(String key) {
		return new IntlObj("un.asybrk", key);
	}

}
