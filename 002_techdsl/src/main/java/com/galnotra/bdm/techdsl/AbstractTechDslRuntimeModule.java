/*
 * Wires the TechDsl language runtime into Guice. The inherited configure step finds the bind,
 * provide and configure methods here by reflection and turns each into a binding: a returned class
 * becomes the implementation of the return type, a returned provider supplies instances, and a
 * configure method binds on the Binder directly. The parser, lexer, serializer, validator,
 * scoping, indexing, generator and formatter are mapped to TechDsl classes or stock Xtext classes.
 * The properties file must be loaded before that reflective pass, because the file-extension
 * binding reads it.
 */
package com.galnotra.bdm.techdsl;

import com.google.inject.Binder;
import com.google.inject.Provider;
import com.google.inject.name.Names;
import com.galnotra.bdm.techdsl.formatting2.TechDslFormatter;
import com.galnotra.bdm.techdsl.generator.TechDslGenerator;
import com.galnotra.bdm.techdsl.parser.antlr.TechDslAntlrTokenFileProvider;
import com.galnotra.bdm.techdsl.parser.antlr.TechDslParser;
import com.galnotra.bdm.techdsl.parser.antlr.internal.InternalTechDslLexer;
import com.galnotra.bdm.techdsl.scoping.TechDslScopeProvider;
import com.galnotra.bdm.techdsl.serializer.TechDslSemanticSequencer;
import com.galnotra.bdm.techdsl.serializer.TechDslSyntacticSequencer;
import com.galnotra.bdm.techdsl.services.TechDslGrammarAccess;
import com.galnotra.bdm.techdsl.validation.TechDslConfigurableIssueCodesProvider;
import com.galnotra.bdm.techdsl.validation.TechDslValidator;

import java.util.Properties;

import org.eclipse.xtext.IGrammarAccess;
import org.eclipse.xtext.common.services.Ecore2XtextTerminalConverters;
import org.eclipse.xtext.conversion.IValueConverterService;
import org.eclipse.xtext.formatting2.FormatterPreferenceValuesProvider;
import org.eclipse.xtext.formatting2.FormatterPreferences;
import org.eclipse.xtext.formatting2.IFormatter2;
import org.eclipse.xtext.generator.IGenerator2;
import org.eclipse.xtext.naming.DefaultDeclarativeQualifiedNameProvider;
import org.eclipse.xtext.naming.IQualifiedNameProvider;
import org.eclipse.xtext.parser.IParser;
import org.eclipse.xtext.parser.ITokenToStringConverter;
import org.eclipse.xtext.parser.antlr.AntlrTokenDefProvider;
import org.eclipse.xtext.parser.antlr.AntlrTokenToStringConverter;
import org.eclipse.xtext.parser.antlr.IAntlrTokenFileProvider;
import org.eclipse.xtext.parser.antlr.ITokenDefProvider;
import org.eclipse.xtext.parser.antlr.Lexer;
import org.eclipse.xtext.parser.antlr.LexerProvider;
import org.eclipse.xtext.preferences.IPreferenceValuesProvider;
import org.eclipse.xtext.resource.IContainer;
import org.eclipse.xtext.resource.IResourceDescriptions;
import org.eclipse.xtext.resource.containers.IAllContainersState;
import org.eclipse.xtext.resource.containers.ResourceSetBasedAllContainersStateProvider;
import org.eclipse.xtext.resource.containers.StateBasedContainerManager;
import org.eclipse.xtext.resource.impl.ResourceSetBasedResourceDescriptions;
import org.eclipse.xtext.scoping.IGlobalScopeProvider;
import org.eclipse.xtext.scoping.IScopeProvider;
import org.eclipse.xtext.scoping.IgnoreCaseLinking;
import org.eclipse.xtext.scoping.impl.DefaultGlobalScopeProvider;
import org.eclipse.xtext.scoping.impl.ImportedNamespaceAwareLocalScopeProvider;
import org.eclipse.xtext.serializer.ISerializer;
import org.eclipse.xtext.serializer.impl.Serializer;
import org.eclipse.xtext.serializer.sequencer.ISemanticSequencer;
import org.eclipse.xtext.serializer.sequencer.ISyntacticSequencer;
import org.eclipse.xtext.service.DefaultRuntimeModule;
import org.eclipse.xtext.service.SingletonBinding;
import org.eclipse.xtext.validation.ConfigurableIssueCodesProvider;

/**
 * Manual modifications go to {@link TechDslRuntimeModule}.
 */
@SuppressWarnings("restriction")
public abstract class AbstractTechDslRuntimeModule extends DefaultRuntimeModule {
	/**
	 * Holds the language properties once configure has loaded them; it is null before that, and
	 * stays null when loading yields nothing, which makes configureFileExtensions fall back to its
	 * default.
	 */
	protected Properties properties = null;

	@Override
	public void configure(Binder binder) {
		// This must run before super.configure, because that call invokes configureFileExtensions,
		// which reads the field set here.
		properties = tryBindProperties(binder, "com/galnotra/bdm/techdsl/TechDsl.properties");
		super.configure(binder);
	}
	
	public void configureLanguageName(Binder binder) {
		// The fully qualified language name, injectable as the String named languageName.
		binder.bind(String.class)
			.annotatedWith(Names.named("languageName"))
			.toInstance("com.galnotra.bdm.techdsl.TechDsl");
	}
	
	public void configureFileExtensions(Binder binder) {
		// The default extension mdm is bound only when the properties do not supply
		// file.extensions, so the same key is not bound twice.
		if (properties == null || properties.getProperty("file.extensions") == null) {
			binder.bind(String.class)
				.annotatedWith(Names.named("file.extensions"))
				.toInstance("mdm");
 		}
	}
	
	/**
	 * The ToInstance suffix binds this returned object itself, so any injected ClassLoader is the
	 * one that loaded this module's class.
	 */
	public ClassLoader bindClassLoaderToInstance() {
		return getClass().getClassLoader();
	}
	
	public Class<? extends IGrammarAccess> bindIGrammarAccess() {
		return TechDslGrammarAccess.class;
	}
	
	/**
	 * The semantic sequencer decides which rule and features describe a model object, and the
	 * syntactic sequencer fills in the tokens between them; the Serializer bound below uses both
	 * when a model is written back to text.
	 */
	public Class<? extends ISemanticSequencer> bindISemanticSequencer() {
		return TechDslSemanticSequencer.class;
	}
	
	public Class<? extends ISyntacticSequencer> bindISyntacticSequencer() {
		return TechDslSyntacticSequencer.class;
	}
	
	public Class<? extends ISerializer> bindISerializer() {
		return Serializer.class;
	}
	
	/**
	 * The parser, lexer, token file provider and token definitions are bound as one set, since the
	 * parser and lexer share token type numbers listed in the token file.
	 */
	public Class<? extends IParser> bindIParser() {
		return TechDslParser.class;
	}
	
	public Class<? extends ITokenToStringConverter> bindITokenToStringConverter() {
		return AntlrTokenToStringConverter.class;
	}
	
	public Class<? extends IAntlrTokenFileProvider> bindIAntlrTokenFileProvider() {
		return TechDslAntlrTokenFileProvider.class;
	}
	
	public Class<? extends Lexer> bindLexer() {
		return InternalTechDslLexer.class;
	}
	
	public Class<? extends ITokenDefProvider> bindITokenDefProvider() {
		return AntlrTokenDefProvider.class;
	}
	
	/**
	 * A provider lets each request get its own lexer, because a lexer keeps state for the input it
	 * is reading.
	 */
	public Provider<? extends InternalTechDslLexer> provideInternalTechDslLexer() {
		return LexerProvider.create(InternalTechDslLexer.class);
	}
	
	public void configureRuntimeLexer(Binder binder) {
		// The runtime lexer is bound under its own name so it can be told apart from lexers bound
		// under other names.
		binder.bind(Lexer.class)
			.annotatedWith(Names.named(org.eclipse.xtext.parser.antlr.LexerBindings.RUNTIME))
			.to(InternalTechDslLexer.class);
	}
	
	/**
	 * Eager means Guice builds the validator when the injector is created rather than on first
	 * use.
	 */
	@SingletonBinding(eager=true)
	public Class<? extends TechDslValidator> bindTechDslValidator() {
		return TechDslValidator.class;
	}
	
	/**
	 * Supplies the issue codes whose severity can be configured.
	 */
	public Class<? extends ConfigurableIssueCodesProvider> bindConfigurableIssueCodesProvider() {
		return TechDslConfigurableIssueCodesProvider.class;
	}
	
	public Class<? extends IScopeProvider> bindIScopeProvider() {
		return TechDslScopeProvider.class;
	}
	
	/**
	 * Scope providers that inject an IScopeProvider under this name get the
	 * imported-namespace-aware provider, which resolves names declared locally and through
	 * imports.
	 */
	public void configureIScopeProviderDelegate(Binder binder) {
		binder.bind(IScopeProvider.class)
			.annotatedWith(Names.named("org.eclipse.xtext.scoping.impl.AbstractDeclarativeScopeProvider.delegate"))
			.to(ImportedNamespaceAwareLocalScopeProvider.class);
	}
	
	/**
	 * The global scope offers objects exported by other resources that the container manager below
	 * makes visible.
	 */
	public Class<? extends IGlobalScopeProvider> bindIGlobalScopeProvider() {
		return DefaultGlobalScopeProvider.class;
	}
	
	/**
	 * false keeps cross-reference matching case sensitive, so a name spelled with different case
	 * stays unresolved.
	 */
	public void configureIgnoreCaseLinking(Binder binder) {
		binder.bindConstant()
			.annotatedWith(IgnoreCaseLinking.class)
			.to(false);
	}
	
	/**
	 * Qualified names come from each object's name, joined to the qualified names of its
	 * containers.
	 */
	public Class<? extends IQualifiedNameProvider> bindIQualifiedNameProvider() {
		return DefaultDeclarativeQualifiedNameProvider.class;
	}
	
	/**
	 * Visible containers are computed from state taken from the current resource set, so in
	 * standalone use resources loaded into the same set can see one another.
	 */
	public Class<? extends IContainer.Manager> bindIContainer$Manager() {
		return StateBasedContainerManager.class;
	}
	
	public Class<? extends IAllContainersState.Provider> bindIAllContainersState$Provider() {
		return ResourceSetBasedAllContainersStateProvider.class;
	}
	
	/**
	 * The index is built from the resources in the current resource set.
	 */
	public void configureIResourceDescriptions(Binder binder) {
		binder.bind(IResourceDescriptions.class).to(ResourceSetBasedResourceDescriptions.class);
	}
	
	/**
	 * The persisted-descriptions name gets the same resource-set index, so code asking for
	 * persisted descriptions still receives an index when no builder supplies one.
	 */
	public void configureIResourceDescriptionsPersisted(Binder binder) {
		binder.bind(IResourceDescriptions.class)
			.annotatedWith(Names.named("org.eclipse.xtext.builder.impl.PersistentDataAwareDirtyResource.PERSISTED_DESCRIPTIONS"))
			.to(ResourceSetBasedResourceDescriptions.class);
	}
	
	public Class<? extends IGenerator2> bindIGenerator2() {
		return TechDslGenerator.class;
	}
	
	public Class<? extends IFormatter2> bindIFormatter2() {
		return TechDslFormatter.class;
	}
	
	/**
	 * Formatter preferences are read through the default preference values provider, keyed by the
	 * FormatterPreferences annotation.
	 */
	public void configureFormatterPreferences(Binder binder) {
		binder.bind(IPreferenceValuesProvider.class)
			.annotatedWith(FormatterPreferences.class)
			.to(FormatterPreferenceValuesProvider.class);
	}
	
	/**
	 * Converts terminal token text to values and back, using the converters for Ecore-derived
	 * terminals.
	 */
	public Class<? extends IValueConverterService> bindIValueConverterService() {
		return Ecore2XtextTerminalConverters.class;
	}
	
}
