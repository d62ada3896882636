package cz.welratra.pvs.util.MyExceptions;

/**
 * Je použit pro výpis chyby, pokud se nepodaří najít knihovnu.
 * */
public class LibraryDontExistsMyException extends Exception {
	/**
	 * Checked exception used when a library cannot be found.
	 */
	public LibraryDontExistsMyException() {
		super();
	}

	public LibraryDontExistsMyException(String massage) {
		super(massage);
	}

	public LibraryDontExistsMyException(String message, Throwable cause) {
		super(message, cause);
	}

	public LibraryDontExistsMyException(Throwable cause) {
		super(cause);
	}
	
	/**
	 * Empty entry point; the class is used only as a checked exception.
	 */
	public static void main(String[] args) {

	}
}
