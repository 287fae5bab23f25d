/* Stand-in of Xtext UI's ICompletionProposalAcceptor, written from this project's callers. */
package org.eclipse.xtext.ui.editor.contentassist;

import org.eclipse.xtext.ide.editor.contentassist.IIdeContentProposalAcceptor;

/**
 * Takes the proposals of a completion request.
 */
public interface ICompletionProposalAcceptor extends IIdeContentProposalAcceptor {

	@Override
	default boolean canAcceptMoreProposals() {
		return true;
	}
}
