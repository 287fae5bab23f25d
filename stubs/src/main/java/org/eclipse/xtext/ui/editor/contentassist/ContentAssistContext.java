/* Stand-in of Xtext UI's ContentAssistContext, written from this project's callers. */
package org.eclipse.xtext.ui.editor.contentassist;

/**
 * The context of a completion request. org.eclipse.xtext.ide computes it where this type is bound
 * in place of its own.
 */
public class ContentAssistContext extends org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext {
}
