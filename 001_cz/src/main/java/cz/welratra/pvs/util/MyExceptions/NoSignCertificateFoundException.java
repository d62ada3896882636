/*
 * Exception for the case where no signing certificate is found; it carries either a message or
 * none.
 */
package cz.welratra.pvs.util.MyExceptions;

/**
 * Vyhozena pokud nenalezne podpisovy certifikat.
 * */
public class NoSignCertificateFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public NoSignCertificateFoundException(String massage) {
		super(massage);
	}

	public NoSignCertificateFoundException() {
		super();
	}

}
