/*
 * Formats TechDsl documents by passing each top-level base entity back to the formattable
 * document, which formats it in turn. The public format method dispatches on type: it tests the
 * argument from the most specific type to the least specific and calls the matching _format
 * overload, the Document overload defined here or an inherited one.
 */
package com.galnotra.bdm.techdsl.formatting2;

import com.google.inject.Inject;
import com.galnotra.bdm.model.metamodel.BaseEntity;
import com.galnotra.bdm.model.metamodel.Document;
import com.galnotra.bdm.techdsl.services.TechDslGrammarAccess;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.formatting2.AbstractFormatter2;
import org.eclipse.xtext.formatting2.IFormattableDocument;
import org.eclipse.xtext.resource.XtextResource;
import org.eclipse.xtext.xbase.lib.Extension;

@SuppressWarnings("all")
public class TechDslFormatter extends AbstractFormatter2 {
  @Inject
  @Extension
  private TechDslGrammarAccess _techDslGrammarAccess;
  
  protected void _format(final Document logDoc, @Extension final IFormattableDocument document) {
    // Entities are handled in list order; a document with no base entities formats nothing.
    for (final BaseEntity baseentity : logDoc.getBaseentities()) {
      document.format(baseentity);
    }
  }
  
  public void format(final Object logDoc, final IFormattableDocument document) {
    if (logDoc instanceof XtextResource) {
      _format((XtextResource)logDoc, document);
      return;
    } else if (logDoc instanceof Document) {
      _format((Document)logDoc, document);
      return;
    } else if (logDoc instanceof EObject) {
      _format((EObject)logDoc, document);
      return;
    } else if (logDoc == null) {
      _format((Void)null, document);
      return;
    } else if (logDoc != null) {
      _format(logDoc, document);
      return;
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(logDoc, document).toString());
    }
  }
}
