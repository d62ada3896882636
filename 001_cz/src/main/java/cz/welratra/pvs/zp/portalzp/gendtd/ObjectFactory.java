/*
 * Registry JAXB uses to create each of the seven bound element classes. Every method returns a
 * fresh instance with no fields set.
 */
package cz.welratra.pvs.zp.portalzp.gendtd;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public SmsAuth createSmsAuth() {
		return new SmsAuth();
	}

	public SmsRequest createSmsRequest() {
		return new SmsRequest();
	}

	public Komunikace createKomunikace() {
		return new Komunikace();
	}

	public Data createData() {
		return new Data();
	}

	public Podpis createPodpis() {
		return new Podpis();
	}

	public Soubor createSoubor() {
		return new Soubor();
	}

	public Prihlaseni createPrihlaseni() {
		return new Prihlaseni();
	}

}
