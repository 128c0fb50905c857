/*
 * Checks that the date in the field it runs on is not later than the declaration's registration
 * date, or the server date when none is set. Otherwise it sets an error on the field at
 * DATA_VERIFY. One instance is shared through sharedInstance, created on the first call.
 */
package un.broker.asysad;

import java.util.Date;

import so.i18n.IntlObj;
import so.kernel.core.DataField;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.Rule;

import un.broker.sharedUtils.ServerDate;

public class R_AttDocDat extends Rule {	
	
	private	static R_AttDocDat sharedInstance=null;
	
	private R_AttDocDat(){}

	public static final R_AttDocDat sharedInstance() { 
	    	if (null == sharedInstance) { 
	        	sharedInstance = new R_AttDocDat();
			} 
			return sharedInstance;
	}
		
	public void apply(KernelEvent e) {
		
		DataField d=e.getDataField();		 
		Date attDocDate =	(Date)d.getContent();
		// An empty date, or a field that belongs to no document, is not checked.
		if(attDocDate ==null) return;
		
		D_asysad doc=(D_asysad)d.getDocument();
		if(doc ==null) return;
		
		// Falls back to the server date while the declaration is not registered
		Date dateOfDeclaration;
		if(doc.ds("IDE").ds("REG").de("DAT").getContent()==null)
		{
			ServerDate s_date= new ServerDate();
			// ServerDate is assigned to a Date, so it serves directly as the reference once
			// initServerDate has run with the document and the event.
			s_date.initServerDate(doc, e);
			dateOfDeclaration= s_date;
		}
		else
			dateOfDeclaration=(Date)doc.ds("IDE").ds("REG").de("DAT").getContent();
		
		// after is strict to the millisecond: a date equal to the reference passes, and one a
		// millisecond later fails.
		if (attDocDate.after(dateOfDeclaration) ) {
			setError(d, lng("Invalid date"), KernelEventConstants.DATA_VERIFY);
		}

	}
	
	private static String lng(String property) {
		return IntlObj.createMessage("un.asybrk", property);
	}
}
