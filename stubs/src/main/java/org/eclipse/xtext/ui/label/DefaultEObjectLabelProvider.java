/* Stand-in of Xtext UI's DefaultEObjectLabelProvider, written from this project's callers. */
package org.eclipse.xtext.ui.label;

import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;

/**
 * Labels the objects of a document through its delegate.
 */
public class DefaultEObjectLabelProvider {

	private final AdapterFactoryLabelProvider delegate;

	public DefaultEObjectLabelProvider(AdapterFactoryLabelProvider delegate) {
		this.delegate = delegate;
	}

	public String getText(Object element) {
		return delegate.getText(element);
	}
}
