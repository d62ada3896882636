package net.drarimex.ava.kobra.ws.typ.vo;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB discovers this registry to instantiate package types; new classes need a matching create
 * method.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: net.drarimex.ava.kobra.ws.typ.vo
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link CisloBankovnihoUctuType }
	 * 
	 */
	public CisloBankovnihoUctuType createCisloBankovnihoUctuType() {
		return new CisloBankovnihoUctuType();
	}

	/**
	 * Create an instance of {@link BankovniSpojeniType }
	 * 
	 */
	public BankovniSpojeniType createBankovniSpojeniType() {
		return new BankovniSpojeniType();
	}

}
