/* Stand-in of EMF Edit UI's AdapterFactoryLabelProvider, written from this project's callers. */
package org.eclipse.emf.edit.ui.provider;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;

/**
 * The text of an object, from the item label provider that EMF Edit adapts it to.
 */
public class AdapterFactoryLabelProvider {

	private final AdapterFactory adapterFactory = new ReflectiveItemProviderAdapterFactory();

	public String getText(Object object) {
		IItemLabelProvider labelProvider = (IItemLabelProvider) adapterFactory.adapt(object, IItemLabelProvider.class);
		return labelProvider == null ? String.valueOf(object) : labelProvider.getText(object);
	}
}
