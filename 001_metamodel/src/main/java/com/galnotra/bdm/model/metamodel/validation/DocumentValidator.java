/*
 * Declares boolean checks for a Document: one for the whole object, one each for its name and
 * BaseEntity list.
 */
package com.galnotra.bdm.model.metamodel.validation;

import com.galnotra.bdm.model.metamodel.BaseEntity;

import org.eclipse.emf.common.util.EList;

/**
 * A sample validator interface for {@link com.galnotra.bdm.model.metamodel.Document}.
 */
public interface DocumentValidator {
	boolean validate();

	boolean validateName(String value);
	boolean validateBaseentities(EList<BaseEntity> value);
}
