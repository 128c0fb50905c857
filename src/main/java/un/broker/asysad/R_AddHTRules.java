/*
 * Attaches a lookup rule to the COD field of an attached-document subset once that subset has a
 * parent. execute only stores the DS_Att source and starts listening for property changes.
 * propertyChange waits for the Parent event, runs init when the new parent is non-null, and stops
 * listening either way.
 */
package un.broker.asysad;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import so.kernel.core.Data;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.RuleInterface;
import so.kernel.core.rules.KR_HTConnector;

public class R_AddHTRules implements RuleInterface, C_asysad, PropertyChangeListener{

	private DS_Att att;
	
	
	public void execute (KernelEvent e) {
		
		att=(DS_Att)e.getSource();
		att.addPropertyChangeListener(this);
	
	}
	
	
	
	private void init(){
		
		 
		String atdTab = "UN_ATD_TAB";
		D_asysad doc = (D_asysad)att.getDocument();
		
		// targets and targetsName are paired by position: NAM goes with ATD_DSC and AUT with
		// ATD_DSC2. Both arrays must keep the same order and length.
		Data[] targets = new Data[]{att.de("NAM"), att.de("AUT")};
		String[] targetsName = new String[]{"ATD_DSC","ATD_DSC2"};
		
		KR_HTConnector connector = new KR_HTConnector(doc, atdTab, 0, "ATD_COD", targets, targetsName);
		
		att.de("COD").addRule(connector, KernelEventConstants.DATA_VERIFY);
		
	}
	
	@Override
	public void propertyChange(PropertyChangeEvent evt) {

		// Rules are attached once the attached-document subset gets a parent
		if (evt.getPropertyName().equals("Parent") ){
			
			if (evt.getNewValue()!=null) {
				init();
			}
			// The listener is removed after the first Parent event even when its new value is
			// null, so a subset whose first parent is null never gets the rule.
			att.removePropertyChangeListener(this);
		}


	}

}
