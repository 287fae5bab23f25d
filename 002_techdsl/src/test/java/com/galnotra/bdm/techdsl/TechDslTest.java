/*
 * Tests the language without a UI, each test parsing text into an XtextResource and checking one
 * service on it: parsing, validation, formatting, serialization or generation. Creating the
 * injector field also does the EMF registration, which lets a fresh XtextResourceSet create an
 * XtextResource for the .mdm extension; formatting and generation take their services from that
 * injector.
 */
package com.galnotra.bdm.techdsl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galnotra.bdm.model.metamodel.BaseEntity;
import com.galnotra.bdm.model.metamodel.Document;
import com.galnotra.bdm.model.metamodel.MetamodelFactory;
import com.google.inject.Injector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import org.eclipse.emf.common.util.URI;
import org.eclipse.xtext.formatting2.FormatterRequest;
import org.eclipse.xtext.formatting2.IFormatter2;
import org.eclipse.xtext.formatting2.regionaccess.ITextRegionAccess;
import org.eclipse.xtext.formatting2.regionaccess.TextRegionAccessBuilder;
import org.eclipse.xtext.generator.GeneratorContext;
import org.eclipse.xtext.generator.IGenerator2;
import org.eclipse.xtext.generator.InMemoryFileSystemAccess;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.util.CancelIndicator;
import org.eclipse.xtext.util.StringInputStream;
import org.eclipse.xtext.validation.CheckMode;
import org.junit.jupiter.api.Test;

class TechDslTest {

	/**
	 * Written in the layout the formatter produces, since formatsADocument expects formatting to
	 * leave it unchanged; the quotes around Order are dropped on parsing, so the name is Order.
	 */
	static final String TEXT = "Document com.galnotra.sample {\n"
			+ "\tbaseentities {\n\t\tBaseEntity Customer,\n\t\tBaseEntity \"Order\"\n\t}\n}\n";

	final Injector injector = new TechDslStandaloneSetup().createInjectorAndDoEMFRegistration();

	XtextResource parse(String text) throws IOException {
		// Each call uses a new resource set, so parsed texts never resolve against one another;
		// the URI only picks the language by its extension, as the content comes from the stream.
		XtextResource resource = (XtextResource) new XtextResourceSet().createResource(URI.createURI("sample.mdm"));
		resource.load(new StringInputStream(text), null);
		return resource;
	}

	List<String> names(XtextResource resource) {
		// Assumes the first root is a Document; a text that yields no root fails here rather than
		// in an assertion.
		return ((Document) resource.getContents().get(0)).getBaseentities().stream().map(BaseEntity::getName).toList();
	}

	int validationIssues(String text) throws IOException {
		XtextResource resource = parse(text);
		// The count holds parse errors as well as validation issues, so the broken text in
		// validatesAWellFormedDocumentAndFailsABrokenOne yields exactly one.
		return resource.getResourceServiceProvider().getResourceValidator()
				.validate(resource, CheckMode.ALL, CancelIndicator.NullImpl).size();
	}

	@Test
	void parsesADocumentAndReportsSyntaxErrors() throws IOException {
		XtextResource resource = parse(TEXT);
		assertEquals("com.galnotra.sample", ((Document) resource.getContents().get(0)).getName());
		assertEquals(List.of("Customer", "Order"), names(resource));
		assertEquals(List.of(), resource.getErrors());
		assertEquals(1, parse("Document sample { baseentities { BaseEntity } }").getErrors().size());
	}

	@Test
	void validatesAWellFormedDocumentAndFailsABrokenOne() throws IOException {
		assertEquals(0, validationIssues(TEXT));
		assertEquals(1, validationIssues("Document sample { BaseEntity Customer }"));
	}

	@Test
	void formatsADocument() throws IOException {
		ITextRegionAccess regions = injector.getInstance(TextRegionAccessBuilder.class).forNodeModel(parse(TEXT)).create();
		FormatterRequest request = injector.getInstance(FormatterRequest.class).setTextRegionAccess(regions);
		// Rendering the formatter's replacements over the parsed regions and comparing the result
		// with TEXT checks that the formatter changes nothing in an already formatted document.
		assertEquals(TEXT, regions.getRewriter().renderToString(injector.getInstance(IFormatter2.class).format(request)));
	}

	@Test
	void serializesAChangedDocument() throws IOException {
		XtextResource resource = parse(TEXT);
		BaseEntity invoice = MetamodelFactory.eINSTANCE.createBaseEntity();
		invoice.setName("Invoice");
		((Document) resource.getContents().get(0)).getBaseentities().add(invoice);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Saving serializes the changed model; parsing the output again shows the new entity
		// appended after the parsed ones.
		resource.save(out, null);
		assertEquals(List.of("Customer", "Order", "Invoice"), names(parse(out.toString())));
	}

	@Test
	void generatesTheListOfBaseEntities() throws IOException {
		InMemoryFileSystemAccess fsa = new InMemoryFileSystemAccess();
		injector.getInstance(IGenerator2.class).doGenerate(parse(TEXT), fsa, new GeneratorContext());
		// InMemoryFileSystemAccess keys each file by its output configuration name followed by the
		// file name, so the document com.galnotra.sample is found under DEFAULT_OUTPUT plus
		// com.galnotra.sample.txt.
		assertEquals("Customer\nOrder\n", fsa.getTextFiles().get("DEFAULT_OUTPUTcom.galnotra.sample.txt").toString());
	}
}
