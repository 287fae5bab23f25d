/* Stand-in of the Eclipse host's part in starting the UI plug-ins, written from this project's callers. */
package org.eclipse.ui.plugin;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.jar.Manifest;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/**
 * Starts, once, each UI plug-in on the class path: creates the activator that its
 * META-INF/MANIFEST.MF names (Bundle-Activator) and calls its start, with no BundleContext as no
 * OSGi framework runs here. As a JUnit Platform session listener, it does so before the tests.
 */
public class PluginHost implements LauncherSessionListener {

	private static boolean started;

	public static synchronized void start() throws Exception {
		if (started) {
			return;
		}
		started = true;
		ClassLoader loader = PluginHost.class.getClassLoader();
		for (URL manifest : Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
			String activator;
			try (InputStream in = manifest.openStream()) {
				activator = new Manifest(in).getMainAttributes().getValue("Bundle-Activator");
			}
			Class<?> type;
			try {
				type = activator == null ? Object.class : Class.forName(activator, false, loader);
			} catch (ClassNotFoundException | LinkageError e) {
				continue; // The activator of a bundle that is no UI plug-in may need classes that this host lacks.
			}
			if (AbstractUIPlugin.class.isAssignableFrom(type)) {
				((AbstractUIPlugin) type.getConstructor().newInstance()).start(null);
			}
		}
	}

	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			start();
		} catch (Exception e) {
			throw new IllegalStateException("A UI plug-in failed to start", e);
		}
	}
}
