/* Stand-in of Xtext UI's TerminalsProposalProvider, written from this project's callers. */
package org.eclipse.xtext.common.ui.contentassist;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.AbstractElement;
import org.eclipse.xtext.Assignment;
import org.eclipse.xtext.GrammarUtil;
import org.eclipse.xtext.RuleCall;
import org.eclipse.xtext.ide.editor.contentassist.IIdeContentProposalAcceptor;
import org.eclipse.xtext.ide.editor.contentassist.IdeContentProposalProvider;
import org.eclipse.xtext.ide.editor.contentassist.antlr.ContentAssistContextFactory;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.ui.editor.contentassist.ContentAssistContext;
import org.eclipse.xtext.ui.editor.contentassist.ICompletionProposalAcceptor;
import org.eclipse.xtext.util.Strings;
import org.eclipse.xtext.util.TextRegion;

/**
 * The proposals at an offset, as the editor asks for them. The contexts and the keyword proposals
 * come from org.eclipse.xtext.ide; each assignment and rule call of a context goes, by name, to this
 * provider's complete&lt;Rule&gt;_&lt;Feature&gt; and complete_&lt;Rule&gt; methods.
 */
public class TerminalsProposalProvider extends IdeContentProposalProvider {

	@Inject
	private ContentAssistContextFactory contextFactory;

	public List<String> getProposals(XtextResource resource, int offset) {
		contextFactory.setPool(MoreExecutors.newDirectExecutorService());
		String text = resource.getParseResult().getRootNode().getText();
		List<String> proposals = new ArrayList<>();
		createProposals(Arrays.asList(contextFactory.create(text, new TextRegion(offset, 0), offset, resource)),
				(ICompletionProposalAcceptor) (entry, priority) -> proposals.add(entry.getProposal()));
		return proposals;
	}

	@Override
	protected void createProposals(AbstractElement element,
			org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext context,
			IIdeContentProposalAcceptor acceptor) {
		if (element instanceof Assignment assignment) {
			invoke("complete" + GrammarUtil.containingRule(assignment).getName() + "_"
					+ Strings.toFirstUpper(assignment.getFeature()), Assignment.class, element, context, acceptor);
		} else if (element instanceof RuleCall ruleCall) {
			// An assigned rule call is completed through its assignment's method.
			if (GrammarUtil.containingAssignment(ruleCall) == null) {
				completeRuleCall(ruleCall, (ContentAssistContext) context, (ICompletionProposalAcceptor) acceptor);
			}
		} else {
			super.createProposals(element, context, acceptor);
		}
	}

	public void completeRuleCall(RuleCall ruleCall, ContentAssistContext context,
			ICompletionProposalAcceptor acceptor) {
		invoke("complete_" + ruleCall.getRule().getName(), RuleCall.class, ruleCall, context, acceptor);
	}

	private void invoke(String name, Class<?> elementType, AbstractElement element, Object context, Object acceptor) {
		try {
			getClass().getMethod(name, EObject.class, elementType, ContentAssistContext.class,
					ICompletionProposalAcceptor.class).invoke(this,
							((ContentAssistContext) context).getCurrentModel(), element, context, acceptor);
		} catch (NoSuchMethodException e) {
			// An element without a complete method has no proposals.
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(name, e);
		}
	}
}
