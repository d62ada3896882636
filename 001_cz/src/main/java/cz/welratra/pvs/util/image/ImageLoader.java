/*
 * Resolves image names against the classpath folder /images; for example "ok.gif" becomes
 * "/images/ok.gif", loaded as an icon or returned as a URL.
 */
package cz.welratra.pvs.util.image;

import java.net.URL;

import javax.swing.ImageIcon;

public class ImageLoader {

	/**
	 * Folder prefix shared by both lookups; it has no leading or trailing slash because the
	 * methods add them.
	 */
	private static String IMAGE_RESOURCE = "images";

	private ImageLoader() {
		// pouze staticke metody
	}

	public static ImageIcon getImageIcon(String icon) {
		return new ImageIcon(ImageLoader.class.getResource("/" + IMAGE_RESOURCE + "/" + icon));
	}

	public static URL getImageURL(String file) {
		return ImageLoader.class.getResource("/" + IMAGE_RESOURCE + "/" + file);
	}
}
