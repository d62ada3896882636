/*
 * Exposes a Rec array and adds or removes ActionListeners for communication events.
 */
package cz.welratra.pvs.interf;

import cz.welratra.pvs.PVS.Classes.Rec;

import java.awt.event.ActionListener;

public interface ComunicationsInterf {
	public Rec[] getRec();
	
    public void addComunicationsListener(ActionListener l);
  
    public void removeComunicationsListener(ActionListener l);
}
