/*
 * A KeyStore over the Windows "Windows-MY" store, built through reflection so it can edit the
 * provider's internal entry list after loading. getInstance calls the private Security.getImpl to
 * obtain the SPI and provider, then passes them to the protected KeyStore constructor. load must
 * be called before use. It loads the store, then appends each entry's certificate hash code to its
 * alias and removes entries with no certificate chain.
 */
package cz.welratra.pvs.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WindowsKeyStore extends KeyStore { // using windows place to store keys
	
	private static final Logger log = LoggerFactory.getLogger(WindowsKeyStore.class);

	/**
	 * getImpl returns an array whose element 0 is the KeyStoreSpi and element 1 its Provider. Any
	 * reflection failure propagates as an exception.
	 */
	public static WindowsKeyStore getInstance() throws Exception {
		String type = "Windows-MY";

		Method getImpl = Security.class.getDeclaredMethod("getImpl", String.class, String.class, String.class);
		getImpl.setAccessible(true);
		Object[] objs = (Object[]) getImpl.invoke(null, type, "KeyStore", (String) null);
		return new WindowsKeyStore((KeyStoreSpi) objs[0], (Provider) objs[1], type);
	}

	private WindowsKeyStore(KeyStoreSpi keyStoreSpi, Provider provider, String type) {
		super(keyStoreSpi, provider, type);
	}

	/**
	 * Loads with a null stream and password, as the Windows store needs no file. The reflective
	 * edits below act on the SPI's live entry collection, so they must follow super.load.
	 */
	public void load() throws Exception {
		super.load(null, null);
		// Appends the certificate hash code to each alias and drops entries without certificates
		Field field;
		field = KeyStore.class.getDeclaredField("keyStoreSpi");
		field.setAccessible(true);
		KeyStoreSpi keyStoreVeritable = (KeyStoreSpi) field.get(this);

		// Only the SunMSCAPI MY store class is edited. With any other SPI the aliases stay as
		// loaded.
		if ("sun.security.mscapi.KeyStore$MY".equals(keyStoreVeritable.getClass().getName())) {
			// The entries field is declared on the enclosing class of the MY store class, so it is
			// looked up there rather than on the SPI's own class.
			field = keyStoreVeritable.getClass().getEnclosingClass().getDeclaredField("entries");
			field.setAccessible(true);
			Collection<?> entries = getCollection(field.get(keyStoreVeritable));

			Iterator<?> entriesIterator = entries.iterator();
			while (entriesIterator.hasNext()) {
				Object entry = entriesIterator.next();
				field = entry.getClass().getDeclaredField("certChain");
				field.setAccessible(true);
				X509Certificate[] certificates = (X509Certificate[]) field.get(entry);
				// Example: an alias "signing" whose first certificate has hashCode 12345 becomes
				// "signing - 12345". An alias already equal to the bare hash is left as is.
				if (certificates != null && certificates.length != 0) {
					String hashCode = Integer.toString(certificates[0].hashCode());
					field = entry.getClass().getDeclaredField("alias");
					field.setAccessible(true);
					String alias = (String) field.get(entry);
					if (!alias.equals(hashCode)) {
						// add the hash code to the alias
						field.set(entry, alias + " - " + hashCode);
					}
				} else {
					// remove entries strictly without certificate
					entriesIterator.remove();
				}
			}
		}
	}

	/**
	 * Removal through the iterator above works in both cases, because removing via a standard
	 * Map's values() iterator also removes the mapping.
	 */
	private Collection<?> getCollection(Object entriesField) {
		if (entriesField instanceof Collection) {
			return (Collection<?>) entriesField;
		}
		if (entriesField instanceof Map) {
			return ((Map<?, ?>) entriesField).values();
		}
		throw new RuntimeException("Nelze prevest " + entriesField.getClass().getName() + " na Collection");
	}
}
