package cz.welratra.awt;

import java.awt.Component;
import java.awt.Container;

/**
 * Pomocné funkce pro komponenty.
 */
public class Util
	{

	/** Pořadí komponenty v jejím rodiči, -1 pokud žádnou nemá. */
	public static int getIndexComponent(Component c)
		{
		// A null component and a component without a parent both give -1; matching is by identity,
		// not equals.
		Container parent = c == null ? null : c.getParent();
		if (parent != null)
			for (int i = 0; i < parent.getComponentCount(); i++)
				if (parent.getComponent(i) == c)
					return i;
		return -1;
		}

	}
