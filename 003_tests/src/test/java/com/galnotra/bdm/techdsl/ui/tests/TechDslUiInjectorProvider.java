/*
 * Supplies Xtext UI tests with the Guice injector that the shared plug-in activator holds for the
 * TechDsl language.
 */
package com.galnotra.bdm.techdsl.ui.tests;

import com.google.inject.Injector;
import com.galnotra.bdm.ui.internal.BdmActivator;

import org.eclipse.xtext.testing.IInjectorProvider;

public class TechDslUiInjectorProvider implements IInjectorProvider  {

	@Override
	public Injector getInjector() {
		// Each call asks the activator instance, looking the injector up by the language's
		// qualified name.
		return BdmActivator.getInstance()
				.getInjector("com.galnotra.bdm.techdsl.TechDsl");
	}

}
