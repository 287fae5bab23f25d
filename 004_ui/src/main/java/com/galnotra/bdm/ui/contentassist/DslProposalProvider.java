package com.galnotra.bdm.ui.contentassist;

/**
 * Inherits every completion method unchanged. Override complete methods here to add proposals.
 */
public class DslProposalProvider extends AbstractDslProposalProvider {

}
