package com.galnotra.bdm.ui.labeling;

import org.eclipse.xtext.ui.label.DefaultDescriptionLabelProvider;

/**
 * Adds nothing, so descriptions are labelled exactly as DefaultDescriptionLabelProvider labels
 * them.
 */
public class DslDescriptionLabelProvider extends DefaultDescriptionLabelProvider {
 
}
