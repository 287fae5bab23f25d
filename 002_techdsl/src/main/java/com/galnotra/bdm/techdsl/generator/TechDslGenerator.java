package com.galnotra.bdm.techdsl.generator;

import com.galnotra.bdm.model.metamodel.BaseEntity;
import com.galnotra.bdm.model.metamodel.Document;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.generator.AbstractGenerator;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.generator.IGeneratorContext;

/**
 * Writes, for each Document, a text file named after it that lists the names of its base entities,
 * one a line, in list order.
 */
public class TechDslGenerator extends AbstractGenerator {

	@Override
	public void doGenerate(Resource resource, IFileSystemAccess2 fsa, IGeneratorContext context) {
		for (EObject root : resource.getContents()) {
			if (root instanceof Document document) {
				StringBuilder text = new StringBuilder();
				for (BaseEntity baseentity : document.getBaseentities()) {
					text.append(baseentity.getName()).append('\n');
				}
				fsa.generateFile(document.getName() + ".txt", text);
			}
		}
	}
}
