package com.galnotra.bdm.model.metamodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->A representation of the model object '<em><b>Document</b></em>'.<!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 *   <ul>
 *     <li>{@link com.galnotra.bdm.model.metamodel.Document#getName <em>Name</em>}</li>
 *     <li>{@link com.galnotra.bdm.model.metamodel.Document#getBaseentities <em>Baseentities</em>}</li>
 *   </ul>
 * </p>
 */
public interface Document extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 *
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.galnotra.bdm.model.metamodel.Document#getName <em>Name</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Baseentities</b></em>' reference list.
	 * The list contents are of type {@link com.galnotra.bdm.model.metamodel.BaseEntity}.
	 *
	 * @return the value of the '<em>Baseentities</em>' reference list.
	 */
	EList<BaseEntity> getBaseentities();

} // Document
