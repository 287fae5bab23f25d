/*
 * Guice module whose bind methods Xtext's module convention turns into bindings, each mapping a
 * service type to this language's editor class; BdmActivator mixes it over the runtime module to
 * build the UI injector.
 */
package com.galnotra.bdm.ui;

import com.galnotra.bdm.techdsl.ide.TechDslIdeModule;
import com.galnotra.bdm.ui.contentassist.DslProposalProvider;
import com.galnotra.bdm.ui.labeling.DslDescriptionLabelProvider;
import com.galnotra.bdm.ui.labeling.DslLabelProvider;
import com.galnotra.bdm.ui.outline.DslOutlineTreeProvider;
import com.galnotra.bdm.ui.quickfix.DslQuickfixProvider;

import org.eclipse.xtext.ide.editor.contentassist.IdeContentProposalProvider;
import org.eclipse.xtext.ui.editor.contentassist.ContentAssistContext;
import org.eclipse.xtext.ui.editor.outline.impl.DefaultOutlineTreeProvider;
import org.eclipse.xtext.ui.editor.quickfix.DefaultQuickfixProvider;
import org.eclipse.xtext.ui.label.DefaultDescriptionLabelProvider;
import org.eclipse.xtext.ui.label.DefaultEObjectLabelProvider;

/**
 * The editor services of the language, on top of its generic IDE services.
 */
public class DslUiModule extends TechDslIdeModule {

	/**
	 * Anything that injects the IDE proposal provider type receives DslProposalProvider, as
	 * TechDslUiInjectorProviderTest asserts.
	 */
	public Class<? extends IdeContentProposalProvider> bindIdeContentProposalProvider() {
		return DslProposalProvider.class;
	}

	/**
	 * The content assist contexts that org.eclipse.xtext.ide computes are the editor's.
	 */
	public Class<? extends org.eclipse.xtext.ide.editor.contentassist.ContentAssistContext> bindContentAssistContext() {
		// With this binding the IDE context factory creates the editor's subclass, so
		// TerminalsProposalProvider can cast each context it receives to it.
		return ContentAssistContext.class;
	}

	public Class<? extends DefaultEObjectLabelProvider> bindDefaultEObjectLabelProvider() {
		// DefaultOutlineTreeProvider injects this type, so outline texts come from
		// DslLabelProvider too.
		return DslLabelProvider.class;
	}

	public Class<? extends DefaultDescriptionLabelProvider> bindDefaultDescriptionLabelProvider() {
		return DslDescriptionLabelProvider.class;
	}

	public Class<? extends DefaultOutlineTreeProvider> bindDefaultOutlineTreeProvider() {
		return DslOutlineTreeProvider.class;
	}

	public Class<? extends DefaultQuickfixProvider> bindDefaultQuickfixProvider() {
		return DslQuickfixProvider.class;
	}
}
