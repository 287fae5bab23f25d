package com.galnotra.bdm.ui.labeling;

import com.google.inject.Inject;

import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.xtext.ui.label.DefaultEObjectLabelProvider;

/**
 * Provides labels for a EObjects.
 */
public class DslLabelProvider extends DefaultEObjectLabelProvider {

	/**
	 * Guice supplies the delegate. Passing it to the superclass is this constructor's only work.
	 */
	@Inject
	public DslLabelProvider(AdapterFactoryLabelProvider delegate) {
		super(delegate);
	}

}
