package cz.welratra.pvs.util.MyExceptions;

/**
 * V PC na kterem je modul DIS nebo ZEP je nastavena ID Kardy pro komunikaci. Tak se nastavi i v <b>ALIS PVS</b>
 * */
public class KardIsSetMyException extends Exception {
	/**
	 * Checked exception for the case where a card ID for communication is already set on the
	 * machine.
	 */
	public KardIsSetMyException() {
		super();
	}

	public KardIsSetMyException(String massage) {
		super(massage);
	}

	public KardIsSetMyException(String message, Throwable cause) {
		super(message, cause);
	}

	public KardIsSetMyException(Throwable cause) {
		super(cause);
	}

	/**
	 * Empty entry point; it does nothing, so the class is used only as a checked exception.
	 */
	public static void main(String[] args) {

	}
}
