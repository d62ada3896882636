/*
 * Event passed to SourceListener callbacks. It carries a type code from the constants below, the
 * old and new row maps, and a cancel flag. The codes come in BEFORE/AFTER pairs for update,
 * insert, delete and new-row creation, plus codes for open, close, command, cursor, refresh and
 * status changes.
 */
package cz.welratra.util;

import java.util.EventObject;
import java.util.Map;

public class SourceEvent extends EventObject {

	public static final int OPEN_SOURCE = 1;

	public static final int CLOSE_SOURCE = 2;
	
	public static final int BEFORE_UPDATE = 5;

	public static final int AFTER_UPDATE = 6;

	public static final int BEFORE_CREATED_NEW = 8;

	public static final int CREATED_NEW = 9;

	public static final int BEFORE_INSERT = 10;

	public static final int AFTER_INSERT = 11;

	public static final int BEFORE_DELETE = 15;

	public static final int AFTER_DELETE = 16;

 	public static final int COMMAND = 20;

 	public static final int CHECK_CHANGES = 30;

 	public static final int CHANGE_CURSOR = 31;

	public static final int REFRESH = 40;

	public static final int CHANGE_STATUS = 50;


	private int type;
	private boolean cancel;
	private Map oldValue;
	private Map newValue;


	/**
	 * The source is typed SourceIterator, so the cast in getSourceIterator always succeeds; either
	 * map may be passed as null.
	 */
	public SourceEvent(SourceIterator source, int type, Map oldValue, Map newValue) {
		super(source);
		this.type = type;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}


	public SourceIterator getSourceIterator() {
		return (SourceIterator)getSource();
	}


	public Map getOld() {
		return oldValue;
	}


	public Map getNew() {
		return newValue;
	}


	public int getType() {
		return type;
	}


	/**
	 * The flag is only ever set, never cleared, and is read back through isCanceled.
	 */
	public void cancel() {
		cancel = true;
	}

	public boolean isCanceled() {
		return cancel;
	}

	public String toString() {
		return "SourceEvent("+type+")";
	}


}
