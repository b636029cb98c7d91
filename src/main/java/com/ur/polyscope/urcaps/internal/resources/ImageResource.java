/*
 * Loads icon images from the classpath under /images/icons/, or from the same path on the file
 * system if that fails, and caches each icon by file name so later requests return the same Icon
 * object. The static block loads the warning icon when the class loads. asResource maps an icon
 * back to a URL using its description, which holds the full path.
 */
package com.ur.polyscope.urcaps.internal.resources;

import com.ur.lang.resources.Key;
import com.ur.util.logging.Log;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public final class ImageResource {

	private static boolean isG5 = true;
	static {
		tryGetImage("warning-bigger.png");
	}

	private ImageResource() {
	}

	private static Icon tryGetImage(String name) {
		if (isG5) {
			return ImageLoader.getIconImage("/images/icons/", name);
		} else {
			return ImageLoader.getIconImage("/images/icons/", name);
		}
	}

	@Key("warning-bigger.png")
	public static Icon warningBigger() {
		return tryGetImage("warning-bigger.png");
	}

	public static URL asResource(Icon resource) {
		// Works only for ImageIcon instances; ImageIconWrapper's description is the full classpath
		// path, so that path resolves here.
		return ImageResource.class.getResource(((ImageIcon) resource).getDescription());
	}

	private final static class ImageLoader {

		private final static HashMap<String, Icon> cachedIconResources = new HashMap<String, Icon>();

		static Icon getIconImage(String directory, String imgName) {

			// The cache key is the file name alone, so the directory is ignored once a name is
			// cached.
			if (!cachedIconResources.containsKey(imgName)) {
				String path = directory + imgName;
				cachedIconResources.put(imgName,
						new ImageIconWrapper(path, tryToLoadImage(path)));
			}

			return cachedIconResources.get(imgName);
		}

		private static BufferedImage tryToLoadImage(String path) {
			try {
				// A missing resource gives a null URL, and ImageIO.read then throws
				// IllegalArgumentException, which leads to the file fallback.
				return ImageIO.read(ImageLoader.class.getResource(path));
			} catch (IOException | IllegalArgumentException e) {
				Log.warning("Failed to load image as bundle resource", e);
				try {
					return ImageIO.read(new File(path));
				} catch (IOException e1) {
					Log.warning("Failed to load image as file '" + path + "'.", e1);
					// The wrapper is still cached with no image set, so the load is not retried.
					return null;
				}
			}
		}
		private static class ImageIconWrapper extends ImageIcon {

			private final String name, fullName;

			ImageIconWrapper(String path, BufferedImage image) {
				if (image != null) {
					setImage(image);
				}
				// For "/images/icons/warning-bigger.png", the name becomes "warning-bigger.png".
				int i = path.lastIndexOf('/');
				this.name = path.substring(i + 1);
				this.fullName = path;
			}

			@Override
			public String getDescription() {
				return fullName;
			}

			@Override
			public String toString() {
				return "ImageIcon '" + name + "'";
			}
		}
	}


}
