/*
 * Subclasses supply sign. getSignedData calls it with the caller's encoding and turns a null
 * result into a RuntimeException.
 */
package cz.welratra.pvs.zp.portalzp.sign;

public abstract class AbstractSigner {

	protected abstract byte[] sign(String inSource, String charset);

	public byte[] getSignedData(String inSource, String encoding) {
		byte[] signedData = sign(inSource, encoding);

		if (signedData == null) {
			throw new RuntimeException("Data nebyla podepsána!");
		}

		return signedData;
	}

}
