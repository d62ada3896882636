package cz.welratra.pvs.util.MyExceptions;

/**
 * V PC na kterem je modul DIS nebo ZEP je nastaveno na formulari "System" heslo. Toto heslo se nastavi i v ALIS PVS
 * */
public class SystemIsSetMyException extends Exception {
	/**
	 * Checked exception for the case where a password from the "System" form is already set.
	 */
	public SystemIsSetMyException() {
		super();
	}

	public SystemIsSetMyException(String massage) {
		super(massage);
	}

	public SystemIsSetMyException(String message, Throwable cause) {
		super(message, cause);
	}

	public SystemIsSetMyException(Throwable cause) {
		super(cause);
	}

	/**
	 * Empty entry point; the class is used only as a checked exception.
	 */
	public static void main(String[] args) {

	}
}
