package com.galnotra.bdm.ui.internal;

import com.galnotra.bdm.techdsl.TechDslRuntimeModule;
import com.galnotra.bdm.techdsl.TechDslStandaloneSetup;
import com.galnotra.bdm.ui.DslUiModule;
import com.google.inject.Guice;
import com.google.inject.Injector;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.eclipse.xtext.util.Modules2;
import org.osgi.framework.BundleContext;

/**
 * The activator of the UI plug-in; it keeps an injector per language.
 */
public class BdmActivator extends AbstractUIPlugin {

	public static final String COM_GALNOTRA_BDM_TECHDSL_TECHDSL = "com.galnotra.bdm.techdsl.TechDsl";

	private static BdmActivator INSTANCE;

	private final Map<String, Injector> injectors = new HashMap<>();

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		INSTANCE = this;
	}

	public static BdmActivator getInstance() {
		return INSTANCE;
	}

	public synchronized Injector getInjector(String language) {
		return injectors.computeIfAbsent(language, this::createInjector);
	}

	/**
	 * The language's resource factory and EPackage are registered with this injector's services, as
	 * the plug-ins' extensions register them in Eclipse.
	 */
	protected Injector createInjector(String language) {
		if (!COM_GALNOTRA_BDM_TECHDSL_TECHDSL.equals(language)) {
			throw new IllegalArgumentException("Unknown language: " + language);
		}
		return new TechDslStandaloneSetup() {
			@Override
			public Injector createInjector() {
				return Guice.createInjector(Modules2.mixin(new TechDslRuntimeModule(), new DslUiModule()));
			}
		}.createInjectorAndDoEMFRegistration();
	}
}
