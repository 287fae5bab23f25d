/*
 * Command-line walk through the language: it loads the file named by the first argument with the
 * standalone injector and prints its entities, issues, formatted text and generated files. It then
 * starts the UI plug-ins and, with the injector the activator builds, prints the outline, the
 * labels and the proposals at the offset given as the second argument. The file is loaded twice,
 * once per injector, each time in its own resource set.
 */
package com.galnotra.bdm.example;

import com.galnotra.bdm.model.metamodel.BaseEntity;
import com.galnotra.bdm.model.metamodel.Document;
import com.galnotra.bdm.techdsl.TechDslStandaloneSetup;
import com.galnotra.bdm.ui.internal.BdmActivator;
import com.google.inject.Injector;

import org.eclipse.emf.common.util.URI;
import org.eclipse.ui.plugin.PluginHost;
import org.eclipse.xtext.common.ui.contentassist.TerminalsProposalProvider;
import org.eclipse.xtext.formatting2.FormatterRequest;
import org.eclipse.xtext.formatting2.IFormatter2;
import org.eclipse.xtext.formatting2.regionaccess.ITextRegionAccess;
import org.eclipse.xtext.formatting2.regionaccess.TextRegionAccessBuilder;
import org.eclipse.xtext.generator.GeneratorContext;
import org.eclipse.xtext.generator.IGenerator2;
import org.eclipse.xtext.generator.InMemoryFileSystemAccess;
import org.eclipse.xtext.ide.editor.contentassist.IdeContentProposalProvider;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.ui.editor.outline.impl.DefaultOutlineTreeProvider;
import org.eclipse.xtext.ui.editor.outline.impl.DefaultOutlineTreeProvider.OutlineNode;
import org.eclipse.xtext.ui.label.DefaultEObjectLabelProvider;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.validation.CheckMode;

/**
 * Runs the language, then its UI plug-in, on an .mdm file: arguments FILE OFFSET, the offset of
 * content assist.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		URI uri = URI.createFileURI(args[0]);
		Injector injector = new TechDslStandaloneSetup().createInjectorAndDoEMFRegistration();
		// Resolved through the registration done by the standalone setup; passing true loads the
		// file now, so a missing file fails here.
		XtextResource resource = (XtextResource) new XtextResourceSet().getResource(uri, true);
		Document document = (Document) resource.getContents().get(0);
		System.out.println("Document " + document.getName());
		document.getBaseentities().forEach(entity -> System.out.println("  BaseEntity " + entity.getName()));
		System.out.println("Issues:");
		resource.getResourceServiceProvider().getResourceValidator()
				.validate(resource, CheckMode.ALL, CancelIndicator.NullImpl).forEach(issue -> System.out.println("  " + issue));
		// The formatted text is rendered from the loaded regions without changing the file.
		ITextRegionAccess regions = injector.getInstance(TextRegionAccessBuilder.class).forNodeModel(resource).create();
		FormatterRequest request = injector.getInstance(FormatterRequest.class).setTextRegionAccess(regions);
		System.out.println("Formatted:\n" + regions.getRewriter().renderToString(injector.getInstance(IFormatter2.class).format(request)));
		InMemoryFileSystemAccess fsa = new InMemoryFileSystemAccess();
		injector.getInstance(IGenerator2.class).doGenerate(resource, fsa, new GeneratorContext());
		fsa.getTextFiles().forEach((name, text) -> System.out.println("Generated " + name + ":\n" + text));

		// Must run before the activator is used: it starts BdmActivator, whose start sets the
		// instance that getInstance returns, and a second call does nothing.
		PluginHost.start();
		// The activator builds this injector on first request and keeps it for the id.
		Injector ui = BdmActivator.getInstance().getInjector(BdmActivator.COM_GALNOTRA_BDM_TECHDSL_TECHDSL);
		XtextResource uiResource = (XtextResource) ui.getInstance(XtextResourceSet.class).getResource(uri, true);
		Document uiDocument = (Document) uiResource.getContents().get(0);
		System.out.println("Outline:");
		print(ui.getInstance(DefaultOutlineTreeProvider.class).createNode(uiDocument), "  ");
		DefaultEObjectLabelProvider labelProvider = ui.getInstance(DefaultEObjectLabelProvider.class);
		for (BaseEntity entity : uiDocument.getBaseentities()) {
			System.out.println("Label: " + labelProvider.getText(entity));
		}
		// The offset is parsed only here, so a missing or non-numeric second argument fails after
		// all the earlier output.
		int offset = Integer.parseInt(args[1]);
		System.out.println("Proposals at " + offset + ": " + ((TerminalsProposalProvider) ui
				.getInstance(IdeContentProposalProvider.class)).getProposals(uiResource, offset));
	}

	/**
	 * Prints depth first, each node before its children, with every level indented two spaces
	 * more.
	 */
	static void print(OutlineNode node, String indent) {
		System.out.println(indent + node.text());
		node.children().forEach(child -> print(child, indent + "  "));
	}
}
