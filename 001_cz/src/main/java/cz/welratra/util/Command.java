package cz.welratra.util;

public class Command {

	protected Object command;
	protected Object[] params;

	public Command(Object command) {
		this.command = command;
	}

	public Object getCommand() {
		return command;
	}

	/**
	 * params is created here on first use if no subclass or caller has assigned an array
	 * before.
	 */
	public void setParameter(int index, Object value) {
		// grow the parameter array so that index fits
		if (params == null) {
			params = new Object[index + 1];
		} else if (index >= params.length) {
			// Grows to exactly index + 1; e.g. length 2 and index 5 gives length 6, with slots 2
			// to 4 left null.
			Object[] p = new Object[index + 1];
			System.arraycopy(params, 0, p, 0, params.length);
			params = p;
		}
		params[index] = value;
	}

	public Object getParameter(int index) {
		return params[index];
	}

	public Object[] getParameters() {
		return params;
	}

}
