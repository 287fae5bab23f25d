/* Stand-in of Xtext UI's DefaultDescriptionLabelProvider, written from this project's callers. */
package org.eclipse.xtext.ui.label;

import org.eclipse.xtext.resource.IEObjectDescription;

/**
 * Labels an entry of the index with its qualified name.
 */
public class DefaultDescriptionLabelProvider {

	public String getText(IEObjectDescription description) {
		return description.getQualifiedName().toString();
	}
}
