package com.galnotra.bdm.techdsl;

/**
 * Use this class to register components to be used at runtime / without the Equinox extension registry.
 */
public class TechDslRuntimeModule extends AbstractTechDslRuntimeModule {

}
