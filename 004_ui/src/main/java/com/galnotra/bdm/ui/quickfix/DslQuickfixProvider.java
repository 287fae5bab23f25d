package com.galnotra.bdm.ui.quickfix;

import org.eclipse.xtext.ui.editor.quickfix.DefaultQuickfixProvider;

/**
 * Custom quickfixes.
 */
public class DslQuickfixProvider extends DefaultQuickfixProvider {

}
