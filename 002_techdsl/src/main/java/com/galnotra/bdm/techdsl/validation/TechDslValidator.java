package com.galnotra.bdm.techdsl.validation;

/**
 * Custom validation rules go here.
 */
public class TechDslValidator extends AbstractTechDslValidator {

}
