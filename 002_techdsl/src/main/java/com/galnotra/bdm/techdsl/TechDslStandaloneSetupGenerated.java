/*
 * Creates the TechDsl injector and registers the language with EMF so it works outside the Equinox
 * extension registry. createInjectorAndDoEMFRegistration sets up the shared Terminals language
 * first, builds the injector from the runtime module, and then publishes its resource factory,
 * resource service provider and metamodel package in the global EMF registries.
 */
package com.galnotra.bdm.techdsl;

import com.galnotra.bdm.model.metamodel.MetamodelPackage;
import com.google.inject.Guice;
import com.google.inject.Injector;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.ISetup;
import org.eclipse.xtext.common.TerminalsStandaloneSetup;
import org.eclipse.xtext.resource.IResourceFactory;
import org.eclipse.xtext.resource.IResourceServiceProvider;

/**
 * Initialization support for running Xtext languages without Equinox extension registry.
 */
@SuppressWarnings("restriction")
public class TechDslStandaloneSetupGenerated implements ISetup {

	@Override
	public Injector createInjectorAndDoEMFRegistration() {
		// This runs before the injector is built so the base Terminals language and its services
		// are registered first.
		TerminalsStandaloneSetup.doSetup();

		Injector injector = createInjector();
		register(injector);
		return injector;
	}
	
	public Injector createInjector() {
		return Guice.createInjector(new TechDslRuntimeModule());
	}
	
	public void register(Injector injector) {
		IResourceFactory resourceFactory = injector.getInstance(IResourceFactory.class);
		IResourceServiceProvider serviceProvider = injector.getInstance(IResourceServiceProvider.class);
		// Files ending in mdm, the same extension the module binds by default, are then loaded
		// through this language's resource factory and services.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("mdm", resourceFactory);
		IResourceServiceProvider.Registry.INSTANCE.getExtensionToFactoryMap().put("mdm", serviceProvider);
		EPackage.Registry.INSTANCE.put(MetamodelPackage.eNS_URI, MetamodelPackage.eINSTANCE);
	}
}
