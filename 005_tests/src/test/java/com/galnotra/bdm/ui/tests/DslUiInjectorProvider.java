/*
 * Hands UI tests the Guice injector that the plugin activator's singleton holds for the TechDsl
 * language name.
 */
package com.galnotra.bdm.ui.tests;

import com.google.inject.Injector;
import com.galnotra.bdm.ui.internal.BdmActivator;

import org.eclipse.xtext.testing.IInjectorProvider;

public class DslUiInjectorProvider implements IInjectorProvider {

    @Override
    public Injector getInjector() {
        return BdmActivator.getInstance().getInjector("com.galnotra.bdm.techdsl.TechDsl");
    }

}
