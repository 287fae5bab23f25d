/* Stand-in of Xtext UI's DefaultOutlineTreeProvider, written from this project's callers. */
package org.eclipse.xtext.ui.editor.outline.impl;

import com.google.inject.Inject;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.ui.label.DefaultEObjectLabelProvider;

/**
 * The outline tree of a document: a node for each object, below the node of its container,
 * labelled by the label provider.
 */
public class DefaultOutlineTreeProvider {

	public record OutlineNode(String text, List<OutlineNode> children) {
	}

	@Inject
	private DefaultEObjectLabelProvider labelProvider;

	public OutlineNode createNode(EObject element) {
		return new OutlineNode(labelProvider.getText(element),
				element.eContents().stream().map(this::createNode).toList());
	}
}
