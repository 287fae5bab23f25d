package com.galnotra.bdm.techdsl.scoping;

/**
 * Custom scoping goes here.
 */
public class TechDslScopeProvider extends AbstractTechDslScopeProvider {

}
