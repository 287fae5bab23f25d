package com.galnotra.bdm.techdsl;

/**
 * Initialization support for running Xtext languages without Equinox extension registry.
 */
public class TechDslStandaloneSetup extends TechDslStandaloneSetupGenerated {

	/**
	 * The injector is discarded; only the global EMF registrations made during setup remain.
	 */
	public static void doSetup() {
		new TechDslStandaloneSetup().createInjectorAndDoEMFRegistration();
	}
}
