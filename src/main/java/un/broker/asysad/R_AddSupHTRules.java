/*
 * Uses the same pattern as R_AddHTRules for the supplementary-unit subset. execute stores the
 * DS_Sup source and registers as listener. The first Parent event runs init if the parent is
 * non-null and then removes the listener. init adds a KR_HTConnector on UN_UOM_TAB, keyed by
 * UOM_COD, to the subset's COD field at DATA_VERIFY.
 */
package un.broker.asysad;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import so.kernel.core.Data;
import so.kernel.core.KernelEvent;
import so.kernel.core.KernelEventConstants;
import so.kernel.core.RuleInterface;
import so.kernel.core.rules.KR_HTConnector;

public class R_AddSupHTRules implements RuleInterface, C_asysad, PropertyChangeListener{

	private DS_Sup sup;
	
	
	public void execute (KernelEvent e) {
		
		sup=(DS_Sup)e.getSource();
		sup.addPropertyChangeListener(this);
	
	}
	
	
	
	private void init(){
		
		 
		String uomTab = "UN_UOM_TAB";
		D_asysad doc = (D_asysad)sup.getDocument();
		
		// NAM is paired with UOM_DSC by its position in the two arrays.
		Data[] targets = new Data[]{sup.de("NAM")};
		String[] targetsName = new String[]{"UOM_DSC"};
		
		KR_HTConnector connector = new KR_HTConnector(doc, uomTab, 0, "UOM_COD", targets, targetsName);
		
		sup.de("COD").addRule(connector, KernelEventConstants.DATA_VERIFY);
		
	}
	
	@Override
	public void propertyChange(PropertyChangeEvent evt) {

		// Rules are attached once the supplementary-unit subset gets a parent
		if (evt.getPropertyName().equals("Parent") ){
			
			if (evt.getNewValue()!=null) {
				init();
			}
			// The listener is removed after the first Parent event whatever its value, so a null
			// first parent leaves the subset without the rule.
			sup.removePropertyChangeListener(this);
		}


	}

}
