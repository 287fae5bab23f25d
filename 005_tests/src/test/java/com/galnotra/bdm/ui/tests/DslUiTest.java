/*
 * Tests the editor services through the UI injector: content proposals, labels of objects and
 * index entries, the outline and quick fixes. Each test parses text with ParseHelper and hands the
 * model, its resource or a validation issue to the injected service.
 */
package com.galnotra.bdm.ui.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galnotra.bdm.model.metamodel.BaseEntity;
import com.galnotra.bdm.model.metamodel.Document;
import com.google.inject.Inject;

import java.util.List;

import org.eclipse.xtext.common.ui.contentassist.TerminalsProposalProvider;
import org.eclipse.xtext.ide.editor.contentassist.IdeContentProposalProvider;
import org.eclipse.xtext.resource.IResourceDescription;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.testing.InjectWith;
import org.eclipse.xtext.testing.extensions.InjectionExtension;
import org.eclipse.xtext.testing.util.ParseHelper;
import org.eclipse.xtext.testing.validation.ValidationTestHelper;
import org.eclipse.xtext.ui.editor.outline.impl.DefaultOutlineTreeProvider;
import org.eclipse.xtext.ui.editor.outline.impl.DefaultOutlineTreeProvider.OutlineNode;
import org.eclipse.xtext.ui.editor.quickfix.DefaultQuickfixProvider;
import org.eclipse.xtext.ui.label.DefaultDescriptionLabelProvider;
import org.eclipse.xtext.ui.label.DefaultEObjectLabelProvider;
import org.eclipse.xtext.validation.Issue;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(InjectionExtension.class)
@InjectWith(DslUiInjectorProvider.class)
public class DslUiTest {

	/**
	 * Unlike the standalone tests' text, the entities sit on one line and Order is unquoted; only
	 * the parsed model matters here.
	 */
	static final String TEXT = "Document com.galnotra.sample {\n\tbaseentities { BaseEntity Customer, BaseEntity Order }\n}\n";

	@Inject
	ParseHelper<Document> parseHelper;
	@Inject
	IdeContentProposalProvider proposalProvider;
	@Inject
	DefaultEObjectLabelProvider labelProvider;
	@Inject
	DefaultDescriptionLabelProvider descriptionLabelProvider;
	@Inject
	IResourceDescription.Manager descriptionManager;
	@Inject
	DefaultOutlineTreeProvider outlineTreeProvider;
	@Inject
	DefaultQuickfixProvider quickfixProvider;
	@Inject
	ValidationTestHelper validationTestHelper;

	@Test
	public void proposesTheKeywordsThatMayFollowAtTheOffset() throws Exception {
		String text = "Document sample { ";
		XtextResource resource = (XtextResource) parseHelper.parse(text).eResource();
		// The offset is the text's length, so proposals are made for the position after the
		// opening brace; the cast requires the bound provider to be a TerminalsProposalProvider,
		// which adds getProposals.
		assertEquals(List.of("baseentities", "}"),
				((TerminalsProposalProvider) proposalProvider).getProposals(resource, text.length()));
	}

	@Test
	public void labelsABaseEntityAndItsIndexEntry() throws Exception {
		BaseEntity customer = parseHelper.parse(TEXT).getBaseentities().get(0);
		assertEquals("Base Entity Customer", labelProvider.getText(customer));
		// The index entry's qualified name joins the document name and the entity name with a dot:
		// com.galnotra.sample and Customer give com.galnotra.sample.Customer.
		assertEquals("com.galnotra.sample.Customer", descriptionLabelProvider.getText(descriptionManager
				.getResourceDescription(customer.eResource()).getExportedObjectsByObject(customer).iterator().next()));
	}

	@Test
	public void outlinesADocumentWithItsBaseEntities() throws Exception {
		// OutlineNode is a record, so equality compares each text and the child lists in order,
		// down the whole tree.
		assertEquals(new OutlineNode("Document com.galnotra.sample",
				List.of(new OutlineNode("Base Entity Customer", List.of()), new OutlineNode("Base Entity Order", List.of()))),
				outlineTreeProvider.createNode(parseHelper.parse(TEXT)));
	}

	@Test
	public void offersNoQuickFixForAValidationIssue() throws Exception {
		Issue issue = validationTestHelper.validate(parseHelper.parse("Document sample { BaseEntity }")).get(0);
		// The quickfix provider offers resolutions only through methods marked with Fix for the
		// issue's code; none matches here, so the list is empty.
		assertEquals(List.of(), quickfixProvider.getResolutions(issue));
	}
}
