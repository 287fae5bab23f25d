/*
 * Checks that the UI injector provider gives the language's own content proposal provider, and
 * that the plug-in activator refuses a language id other than its own.
 */
package com.galnotra.bdm.techdsl.ui.tests;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galnotra.bdm.ui.contentassist.DslProposalProvider;
import com.galnotra.bdm.ui.internal.BdmActivator;
import com.google.inject.Inject;

import org.eclipse.xtext.ide.editor.contentassist.IdeContentProposalProvider;
import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InjectionExtension.class)
@InjectWith(TechDslUiInjectorProvider.class)
public class TechDslUiInjectorProviderTest {

	@Inject
	IdeContentProposalProvider proposalProvider;

	@Test
	public void injectsTheUiServicesOfTheLanguageOnly() {
		assertInstanceOf(DslProposalProvider.class, proposalProvider);
		// Needs the activator started beforehand, as getInstance returns null until start runs;
		// this id differs from COM_GALNOTRA_BDM_TECHDSL_TECHDSL, so createInjector throws.
		assertThrows(IllegalArgumentException.class, () -> BdmActivator.getInstance().getInjector("com.galnotra.bdm.Dsl"));
	}
}
