package com.galnotra.bdm.ui.outline;

import org.eclipse.xtext.ui.editor.outline.impl.DefaultOutlineTreeProvider;

/**
 * Customization of the default outline structure.
 */
public class DslOutlineTreeProvider extends DefaultOutlineTreeProvider {
 
}
